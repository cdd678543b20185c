/*
 * Abstract binding for the fragment_user_psw_login layout. It holds final references to its seven
 * views, among them the phone and password edit fields, the login button and the eye and clear
 * icons. It also holds the bindable UserPswLoginViewModel. All static factories funnel into
 * inflateInternal or ViewDataBinding.bind with that layout id, and setViewModel is supplied by a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.userpsw.UserPswLoginViewModel;

public abstract class FragmentUserPswLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Exposed through getViewModel, and null until something assigns it.
   */
  @Bindable
  public UserPswLoginViewModel viewModel;

  /**
   * Each view is stored exactly as passed, so the argument order must match the parameter order.
   * Swapping the two EditTexts would still compile but bind the wrong fields.
   */
  public FragmentUserPswLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button loginButton, View dividerView, ImageView eyeIcon,
      ImageView clearIcon, EditText phoneEdit, EditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.dividerView = dividerView;
    this.eyeIcon = eyeIcon;
    this.clearIcon = clearIcon;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
  }

  @NonNull
  public static FragmentUserPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload, which
    // inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserPswLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_psw_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_psw_login, null, false, component);
  }

  @Deprecated
  public static FragmentUserPswLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was produced for fragment_user_psw_login.
    return (FragmentUserPswLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_psw_login);
  }

  @Nullable
  public UserPswLoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserPswLoginViewModel viewModel);
}
