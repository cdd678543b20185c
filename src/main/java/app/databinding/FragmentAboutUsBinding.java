/*
 * Declares the about-us fragment layout's typed view references and a bindable view model slot,
 * and leaves setViewModel to a subclass. Callers obtain an instance through the static inflate or
 * bind methods. The overloads without a component fetch DataBindingUtil's default and delegate to
 * the overloads that take one, which inflate or bind R.layout.fragment_aboutus through
 * ViewDataBinding. The constructor receives every view already resolved and only stores it, so a
 * subclass must pass the views in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.aboutus.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public AboutUsViewModel viewModel;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, ImageView logoImage, TextView versionText,
      RelativeLayout itemLayout, View divider, TextView contentText, TextView footerText) {
    // _localFieldCount tells the base class how many observable fields this binding may watch. The
    // base is set up before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.versionText = versionText;
    this.itemLayout = itemLayout;
    this.divider = divider;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_aboutus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_aboutus, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_aboutus layout.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_aboutus);
  }
}
