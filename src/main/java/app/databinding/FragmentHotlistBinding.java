/*
 * Declares the binding for a list screen layout: nineteen view references, among them a
 * SmartRefreshLayout, a RecyclerView and a StateLayout, plus a bindable HotlistViewModel slot.
 * Static factories inflate or bind the layout through ViewDataBinding, using the default component
 * unless one is given. A subclass must implement setViewModel, and getViewModel only returns the
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.hotlist.HotlistViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHotlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mBoundLayout1;

  @NonNull
  public final LinearLayout mBoundLayout2;

  @NonNull
  public final LinearLayout mBoundLayout3;

  @NonNull
  public final LinearLayout mBoundLayout4;

  @NonNull
  public final RelativeLayout mBoundLayout5;

  @NonNull
  public final TextView mBoundText1;

  @NonNull
  public final TextView mBoundText10;

  @NonNull
  public final TextView mBoundText2;

  @NonNull
  public final TextView mBoundText3;

  @NonNull
  public final TextView mBoundText4;

  @NonNull
  public final TextView mBoundText5;

  @NonNull
  public final TextView mBoundText6;

  @NonNull
  public final TextView mBoundText7;

  @NonNull
  public final TextView mBoundText8;

  @NonNull
  public final TextView mBoundText9;

  @NonNull
  public final View mBoundView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final StateLayout mStateLayout;

  @Bindable
  public HotlistViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order. The subclass passes views by
   * position, so reordering parameters of the same type, such as two TextViews, would silently
   * swap views.
   */
  public FragmentHotlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boundLayout1, LinearLayout boundLayout2, LinearLayout boundLayout3,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView boundText1,
      TextView boundText2, TextView boundText3, LinearLayout boundLayout4, TextView boundText4,
      TextView boundText5, TextView boundText6, TextView boundText7, TextView boundText8,
      TextView boundText9, TextView boundText10, View boundView, StateLayout stateLayout,
      RelativeLayout boundLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBoundLayout1 = boundLayout1;
    this.mBoundLayout2 = boundLayout2;
    this.mBoundLayout3 = boundLayout3;
    this.mRefreshLayout = refreshLayout;
    this.mRecyclerView = recyclerView;
    this.mBoundText1 = boundText1;
    this.mBoundText2 = boundText2;
    this.mBoundText3 = boundText3;
    this.mBoundLayout4 = boundLayout4;
    this.mBoundText4 = boundText4;
    this.mBoundText5 = boundText5;
    this.mBoundText6 = boundText6;
    this.mBoundText7 = boundText7;
    this.mBoundText8 = boundText8;
    this.mBoundText9 = boundText9;
    this.mBoundText10 = boundText10;
    this.mBoundView = boundView;
    this.mStateLayout = stateLayout;
    this.mBoundLayout5 = boundLayout5;
  }

  @NonNull
  public static FragmentHotlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding generated for fragment_hotlist is of this type.
    return (FragmentHotlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that the caller must add to a parent itself.
    return (FragmentHotlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotlist, null, false, component);
  }

  @Deprecated
  public static FragmentHotlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_hotlist instead of inflating a new one.
    return (FragmentHotlistBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hotlist);
  }

  @Nullable
  public HotlistViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any view model is set.
    return mViewModel;
  }

  /**
   * The concrete binding decides how the view model reaches the views. getViewModel reads only
   * mViewModel, so an implementation that does not store the argument there leaves getViewModel
   * returning null.
   */
  public abstract void setViewModel(@Nullable HotlistViewModel viewModel);
}
