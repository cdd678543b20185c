/*
 * Holds the views of fragment_mine_prize (two RelativeLayouts, a divider View, a StateLayout, a
 * SmartRefreshLayout and a RecyclerView) plus a @Bindable MinePrizeViewModel. The static methods
 * create the binding by inflating the layout or by wrapping an existing view, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. FragmentMinePrizeBindingImpl
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.mineprize.MinePrizeViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

public abstract class FragmentMinePrizeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read directly by FragmentMinePrizeBindingImpl when it binds the click command; null until a
     * model is set.
     */
    @Bindable
    public MinePrizeViewModel mViewModel;

    /**
     * FragmentMinePrizeBindingImpl passes slots 0, 4, 3, 5, 6 and 2 in this order, so root
     * receives the layout's root view and headLayout receives the view with id head.
     */
    public FragmentMinePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, RelativeLayout headLayout, View divider, StateLayout stateLayout,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headLayout = headLayout;
        this.divider = divider;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract; the implementing class stores the model, ORs in dirty bit 0x1 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MinePrizeViewModel viewModel);

    @Nullable
    public MinePrizeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMinePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless it was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMinePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMinePrizeBinding>inflateInternal(inflater, R.layout.fragment_mine_prize, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMinePrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMinePrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return a detached root with no parent layout parameters.
        return ViewDataBinding.<FragmentMinePrizeBinding>inflateInternal(inflater, R.layout.fragment_mine_prize, null, false, component);
    }

    public static FragmentMinePrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMinePrizeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_mine_prize; the cast expects the library to
        // map that layout to this type.
        return (FragmentMinePrizeBinding)bind(component, view, R.layout.fragment_mine_prize);
    }
}
