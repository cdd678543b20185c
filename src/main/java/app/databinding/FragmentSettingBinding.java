/*
 * Declares the settings screen binding: four views and the bindable SettingViewModel field, with
 * static helpers that inflate the fragment_setting layout or bind an existing view and cast the
 * result. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work. setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.minesetting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View myHeight;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final NestedScrollView settingBg;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. The count of observed fields goes unchanged
   * to ViewDataBinding.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View myHeight, ImageView nextButton, NestedScrollView settingBg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myHeight = myHeight;
    this.nextButton = nextButton;
    this.settingBg = settingBg;
    this.titleText = titleText;
  }

  /**
   * FragmentSettingBindingImpl stores the model, sets its 0x2 bit, notifies property 1 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
