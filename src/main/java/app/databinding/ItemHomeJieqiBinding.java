/*
 * Binding for the item_home_jieqi layout that exposes no view fields, only a bindable
 * BannerItemViewModel, plus static factories that inflate the layout or bind an existing view. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated ones.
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

import app.home.feature.BannerItemViewModel;

import com.sydenor.R;

public abstract class ItemHomeJieqiBinding extends ViewDataBinding {
  public ItemHomeJieqiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Never assigned in this class, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  public BannerItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable BannerItemViewModel viewModel);

  @Nullable
  public BannerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeJieqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeJieqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeJieqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeJieqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_jieqi and returns the binding, typed by the type argument.
    return ViewDataBinding.<ItemHomeJieqiBinding>inflateInternal(inflater, R.layout.item_home_jieqi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeJieqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeJieqiBinding>inflateInternal(inflater, R.layout.item_home_jieqi, null, false, component);
  }

  @Deprecated
  public static ItemHomeJieqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_jieqi layout.
    return (ItemHomeJieqiBinding)bind(component, view, R.layout.item_home_jieqi);
  }
}
