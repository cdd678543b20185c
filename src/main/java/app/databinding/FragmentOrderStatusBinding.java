/*
 * Declares the views of the fragment_order_status layout, including a refresh container, a list, a
 * tab strip, a header with its title and a page state layout, along with the bindable
 * OrderStatusViewModel variable. Static inflate and bind overloads without a component argument
 * supply DataBindingUtil's default component. They delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_order_status and cast the result to this type. The
 * concrete FragmentOrderStatusBindingImpl implements setViewModel, fills the view fields and
 * applies the view model to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.orderstatus.OrderStatusViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.mytablayout.CommonTabLayout;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final View myHeight;

    @NonNull
    public final RelativeLayout orderStatusHead;

    @NonNull
    public final TextView orderStatusTitle;

    @NonNull
    public final StateLayout pageState;

    /**
     * Written by setViewModel in the concrete class before it flags the binding dirty; null until
     * a view model is set.
     */
    @Bindable
    public OrderStatusViewModel viewModel;

    /**
     * The concrete binding passes these views out of its bindings array in this order, so the
     * parameter order must stay aligned with the indexes it reads.
     */
    public FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, CommonTabLayout tabLayout, View myHeight,
                                      RelativeLayout orderStatusHead, TextView orderStatusTitle, StateLayout pageState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.myHeight = myHeight;
        this.orderStatusHead = orderStatusHead;
        this.orderStatusTitle = orderStatusTitle;
        this.pageState = pageState;
    }

    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires that R.layout.fragment_order_status maps to a binding of this type;
        // otherwise a ClassCastException is thrown.
        return (FragmentOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_status, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return (FragmentOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_status, null, false, bindingComponent);
    }

    public static FragmentOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated fragment_order_status hierarchy instead of inflating again.
        return (FragmentOrderStatusBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_status);
    }

    /**
     * Implemented by FragmentOrderStatusBindingImpl, which stores the model, marks bit 0x1 dirty
     * and requests a rebind.
     */
    public abstract void setViewModel(
            @Nullable OrderStatusViewModel viewModel);

    @Nullable
    public OrderStatusViewModel getViewModel() {
        return viewModel;
    }
}
