/*
 * Holds the views of fragment_discounts (a SmartRefreshLayout, a RecyclerView, a CommonTabLayout,
 * a divider View and a StateLayout) together with a @Bindable DiscountsViewModel. The static
 * inflate and bind methods create the binding, and setViewModel, implemented by
 * FragmentDiscountsBindingImpl, hands it the model. The overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.discounts.DiscountsViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.mytablayout.CommonTabLayout;

public abstract class FragmentDiscountsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Read by FragmentDiscountsBindingImpl.executeBindings; while it is null, that method binds a
     * null click command to the icon.
     */
    @Bindable
    public DiscountsViewModel mViewModel;

    /**
     * Argument order decides which view lands in which field; FragmentDiscountsBindingImpl passes
     * slots 6, 2, 4, 3 and 5 of its bindings array here.
     */
    public FragmentDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView, CommonTabLayout tabLayout,
        View divider, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.stateLayout = stateLayout;
    }

    /**
     * Abstract; the implementing class stores the model, sets a dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DiscountsViewModel viewModel);

    @Nullable
    public DiscountsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscountsBinding>inflateInternal(inflater, R.layout.fragment_discounts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is unattached and has no parent layout parameters.
        return ViewDataBinding.<FragmentDiscountsBinding>inflateInternal(inflater, R.layout.fragment_discounts, null, false, component);
    }

    public static FragmentDiscountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscountsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view inflated from fragment_discounts and casts the binding to this
        // type.
        return (FragmentDiscountsBinding)bind(component, view, R.layout.fragment_discounts);
    }
}
