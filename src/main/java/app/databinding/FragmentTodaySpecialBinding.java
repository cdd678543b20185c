/*
 * Exposes the views of the fragment_today_special layout (a SmartRefreshLayout, a StateLayout, a
 * RecyclerView and a plain View) together with a bindable TodaySpecialViewModel. Static inflate
 * overloads create the layout, and bind overloads attach to one already inflated. The short forms
 * pass DataBindingUtil's default component to the deprecated long forms, and all of them use
 * R.layout.fragment_today_special.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.todayspecial.TodaySpecialViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTodaySpecialBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View view;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public TodaySpecialViewModel viewModel;
    
    public FragmentTodaySpecialBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , View view
        , StateLayout stateLayout
        , RecyclerView recyclerView
        ) {
        // The superclass uses localFieldCount to size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.view = view;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable TodaySpecialViewModel viewModel);
    @Nullable
    public TodaySpecialViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentTodaySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTodaySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return (FragmentTodaySpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_special, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTodaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTodaySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params apply and the view stays
        // detached.
        return (FragmentTodaySpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_special, null, false, bindingComponent);
    }
    public static FragmentTodaySpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTodaySpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout in its binding instead of inflating.
        return (FragmentTodaySpecialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_today_special);
    }
}
