package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.zaltatia.ZaltaTiaViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

/**
 * Abstract base for fragment_zaltatia with twenty-four final view fields, each assigned
 * once in the constructor.
 */
public abstract class FragmentZaltaTiaBinding extends ViewDataBinding {
    @a.b.g0
    public final Button actionButton;
    @a.b.g0
    public final LinearLayout bottomBar;
    @a.b.g0
    public final RelativeLayout cartLayout;
    @a.b.g0
    public final TextView countText;
    @a.b.g0
    public final LinearLayout couponLayout;
    @a.b.g0
    public final Button deleteButton;
    @a.b.g0
    public final View divider;
    @a.b.g0
    public final LinearLayout editLayout;
    @a.b.g0
    public final LinearLayout emptyLayout;
    @a.b.g0
    public final LinearLayout footerLayout;
    @a.b.g0
    public final RecyclerView goodsList;
    @a.b.g0
    public final RelativeLayout promoLayout;
    @a.b.g0
    public final RecyclerView recommendList;
    @a.b.g0
    public final SmartRefreshLayout refreshLayout;
    @a.b.g0
    public final NestedScrollView scrollContainer;
    @a.b.g0
    public final CheckBox selectAllCheck;
    @a.b.g0
    public final CheckBox selectOtherCheck;
    @a.b.g0
    public final Button settleButton;
    @a.b.g0
    public final RelativeLayout settleLayout;
    @a.b.g0
    public final StateLayout stateLayout;
    @a.b.g0
    public final TextView statusText;
    @a.b.g0
    public final TextView totalPriceText;
    @a.b.g0
    public final RelativeLayout titleBar;
    @a.b.g0
    public final RelativeLayout vipLayout;
    @a.o.c_2
    public ZaltaTiaViewModel mViewModel;
    /**
     * The twenty-four views arrive by position, in an order unrelated to the declaration order.
     * Many neighbours share a type. For example, selectAllCheck and selectOtherCheck are both
     * CheckBox, so swapping them still compiles but binds each to the other's view.
     */
    public FragmentZaltaTiaBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleBar, LinearLayout emptyLayout, View divider, StateLayout stateLayout, LinearLayout bottomBar, CheckBox selectAllCheck, CheckBox selectOtherCheck, TextView totalPriceText, LinearLayout couponLayout, RelativeLayout vipLayout, RelativeLayout promoLayout, RelativeLayout cartLayout, RelativeLayout settleLayout, Button settleButton, LinearLayout editLayout, Button deleteButton, TextView countText, RecyclerView goodsList, NestedScrollView scrollContainer, LinearLayout footerLayout, SmartRefreshLayout refreshLayout, RecyclerView recommendList, Button actionButton, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.emptyLayout = emptyLayout;
        this.divider = divider;
        this.stateLayout = stateLayout;
        this.bottomBar = bottomBar;
        this.selectAllCheck = selectAllCheck;
        this.selectOtherCheck = selectOtherCheck;
        this.totalPriceText = totalPriceText;
        this.couponLayout = couponLayout;
        this.vipLayout = vipLayout;
        this.promoLayout = promoLayout;
        this.cartLayout = cartLayout;
        this.settleLayout = settleLayout;
        this.settleButton = settleButton;
        this.editLayout = editLayout;
        this.deleteButton = deleteButton;
        this.countText = countText;
        this.goodsList = goodsList;
        this.scrollContainer = scrollContainer;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.recommendList = recommendList;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }
    /**
     * Implementations assign mViewModel, and getViewModel returns null until this has been called.
     */
    public abstract void setViewModel(@a.b.h0 ZaltaTiaViewModel viewModel);
    @a.b.h0
    public ZaltaTiaViewModel getViewModel() {
        return mViewModel;
    }
    @a.b.g0
    public static FragmentZaltaTiaBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        // Delegates with a.o.m_2.a() as the component, the same as the deprecated overload.
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentZaltaTiaBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (FragmentZaltaTiaBinding)ViewDataBinding.a(inflater, R.layout.fragment_zaltatia, root, attachToRoot, component);
    }
    @a.b.g0
    public static FragmentZaltaTiaBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentZaltaTiaBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        // With a null root and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (FragmentZaltaTiaBinding)ViewDataBinding.a(inflater, R.layout.fragment_zaltatia, null, false, component);
    }
    public static FragmentZaltaTiaBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static FragmentZaltaTiaBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked. A view whose binding is not a FragmentZaltaTiaBinding
        // throws ClassCastException here.
        return (FragmentZaltaTiaBinding)ViewDataBinding.a(component, view, com.sydenor.R.layout.fragment_zaltatia);
    }
}
