/*
 * Holds typed references to the views of the verification-code login layout,
 * R.layout.fragment_verificationcodelogin, and the VerificationCodeLoginViewMode bound to it. The
 * static factories build or attach the binding through ViewDataBinding, and the constructor stores
 * each view once. The model is set through setViewModel and read through getViewModel.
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
import com.sydenor.ui.verificationcodelogin.VerificationCodeLoginViewMode;

public abstract class FragmentVerificationCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @Bindable
  public VerificationCodeLoginViewMode verificationViewModel;

  /**
   * Each view argument is stored into the field of the same name. The two EditText and two Button
   * parameters share types, so swapping them would still compile.
   */
  public FragmentVerificationCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView backIcon, ImageView closeIcon,
      Button loginButton, Button getCodeButton, View divider, EditText phoneInput,
      EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.loginButton = loginButton;
    this.getCodeButton = getCodeButton;
    this.divider = divider;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
  }

  /**
   * Has no body here; what a null model does is up to the subclass.
   */
  public abstract void setViewModel(@Nullable VerificationCodeLoginViewMode viewModel);

  @Nullable
  public VerificationCodeLoginViewMode getViewModel() {
    return verificationViewModel;
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds binding.getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_verificationcodelogin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_verificationcodelogin, null, false, component);
  }

  public static FragmentVerificationCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationCodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_verificationcodelogin.
    return (FragmentVerificationCodeLoginBinding)bind(component, view, R.layout.fragment_verificationcodelogin);
  }
}
