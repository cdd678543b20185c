/*
 * Abstract binding for the fragment_postcard layout, holding an empty view, a StateLayout and a
 * LollipopFixedWebView alongside a bindable PostcardViewModel. Its inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_postcard, those without a component first
 * filling in DataBindingUtil's default one, while bind wraps an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.postcard.PostcardViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.webview.LollipopFixedWebView;

public abstract class FragmentPostcardBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Public and bindable; getViewModel returns it directly, so it holds whatever was last stored,
   * null by default.
   */
  @Bindable
  public PostcardViewModel viewModel;

  /**
   * Stores the three views given by the subclass after the base class records the component, root
   * and local field count.
   */
  public FragmentPostcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, StateLayout stateLayout, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.stateLayout = stateLayout;
    this.webView = webView;
  }

  /**
   * Abstract so that the concrete binding supplies how a model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PostcardViewModel viewModel);

  @Nullable
  public PostcardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root comes back unattached.
    return (FragmentPostcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_postcard, null, false, component);
  }

  @NonNull
  public static FragmentPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPostcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_postcard, root, attachToRoot, component);
  }

  public static FragmentPostcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostcardBinding)bind(component, view, R.layout.fragment_postcard);
  }
}
