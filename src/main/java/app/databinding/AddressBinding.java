/*
 * Declares the bindings for the fragment_address layout: a refresh layout, a divider and a state
 * layout, all supplied by a subclass constructor, plus a bindable AddressViewModel field. The
 * static inflate overloads inflate that layout and return its binding, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the ones taking a component are deprecated. setModel is
 * abstract, while getModel returns mModel as it stands, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.sydenor.R;

public abstract class AddressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
  @NonNull
  public final View mDivider;
  @NonNull
  public final com.sydenor.utils.statuslayout.StateLayout mStateLayout;

  public AddressBinding(Object obj, View root, int i, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, View divider, com.sydenor.utils.statuslayout.StateLayout stateLayout) {
    // i is passed through unchanged as the number of observable local fields the base class
    // tracks.
    super(obj, root, i);
    this.mRefreshLayout = refreshLayout;
    this.mDivider = divider;
    this.mStateLayout = stateLayout;
  }

  public abstract void setModel(@Nullable com.sydenor.ui.address.AddressViewModel model);
  @Nullable
  public com.sydenor.ui.address.AddressViewModel getModel() {
    return mModel;
  }

  @Deprecated
  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_address under root, attaches it only when
    // attachToRoot is true, and returns the binding for that layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone and no parent
    // layout params are applied.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the fragment_address layout id. The cast assumes the view was
    // inflated from that layout.
    return (AddressBinding)bind(component, view, R.layout.fragment_address);
  }

  public static AddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  public com.sydenor.ui.address.AddressViewModel mModel;

}
