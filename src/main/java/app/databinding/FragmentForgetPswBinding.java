/*
 * Abstract binding for the fragment_forget_psw layout. It holds final references to the layout's
 * ten views and the bindable ForgetPswViewModel. The static inflate and bind factories end in the
 * library's inflateInternal or bind with this layout's id, and setViewModel is left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.forgetpsw.ForgetPswViewModel;

public abstract class FragmentForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  /**
   * Read through getViewModel, and null until something assigns it.
   */
  @Bindable
  public ForgetPswViewModel viewModel;

  /**
   * Each view argument is stored unchanged in its final field, so the subclass must resolve all
   * ten views before calling this constructor.
   */
  public FragmentForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView avatarImage, ImageView closeIcon, TextView titleText,
      ImageView eyeIcon, TextView submitText, Button submitButton, View divider, EditText phoneEdit,
      EditText codeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.eyeIcon = eyeIcon;
    this.submitText = submitText;
    this.submitButton = submitButton;
    this.divider = divider;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
  }

  @NonNull
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The deprecated overload does the actual
    // inflation with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching. No layout parameters come from a parent, and
    // the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_psw, null, false, component);
  }

  @Deprecated
  public static FragmentForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPswBinding)ViewDataBinding.bind(component, view, R.layout.fragment_forget_psw);
  }

  @Nullable
  public ForgetPswViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Declared here so callers can set the model through this base type, while the concrete class
   * decides how the views react.
   */
  public abstract void setViewModel(@Nullable ForgetPswViewModel viewModel);
}
