/*
 * Abstract binding for the fragment_new_exclusive layout. It gives final references to the
 * layout's nine views, including a SmartRefreshLayout and a RecyclerView, plus the bindable
 * TorriViaViewModel in mViewModel. Its static inflate and bind factories all reach inflateInternal
 * or ViewDataBinding.bind with that layout id, and the shorter ones fill in DataBindingUtil's
 * default component. setViewModel is implemented by a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.torrivia.TorriViaViewModel;

public abstract class FragmentTorriViaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout stateContainer;

  /**
   * Returned by getViewModel, and it holds null until assigned.
   */
  @Bindable
  public TorriViaViewModel mViewModel;

  /**
   * Stores the nine views as passed. _localFieldCount tells the base class how many observable
   * slots the concrete binding will register.
   */
  public FragmentTorriViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout footerLayout,
      View emptyView, ImageView backIcon, RelativeLayout stateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.emptyView = emptyView;
    this.backIcon = backIcon;
    this.stateContainer = stateContainer;
  }

  @NonNull
  public static FragmentTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTorriViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTorriViaBinding bind(@NonNull View view) {
    // The binding type is selected by the layout id, so the view is expected to come from
    // fragment_new_exclusive.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here is fragment_new_exclusive, which every factory in this class ends
    // up using.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_exclusive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTorriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_exclusive, null, false, component);
  }

  @Deprecated
  public static FragmentTorriViaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTorriViaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_exclusive);
  }

  @Nullable
  public TorriViaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers pass the model through this method on the instance returned by inflate or bind.
   */
  public abstract void setViewModel(@Nullable TorriViaViewModel viewModel);
}
