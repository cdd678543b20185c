/*
 * Binding for fragment_zaltatia. Its views include a title bar, a StateLayout, a
 * SmartRefreshLayout, a NestedScrollView, two RecyclerViews, two CheckBoxes, several buttons,
 * price and count text views and grouping layouts, plus a ZaltaTiaViewModel slot. The inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing root. The shorter forms default the component via
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the mapped views to the
 * constructor and implements setViewModel.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract base for fragment_zaltatia with twenty-four final view fields, each assigned
 * once in the constructor.
 */
public abstract class FragmentZaltaTiaBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout cartLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final RelativeLayout promoLayout;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final CheckBox selectAllCheck;
    @NonNull
    public final CheckBox selectOtherCheck;
    @NonNull
    public final Button settleButton;
    @NonNull
    public final RelativeLayout settleLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout vipLayout;
    /**
     * Held for the subclass's bindings and null until setViewModel is called.
     */
    @Bindable
    public ZaltaTiaViewModel mViewModel;
    /**
     * Takes the views positionally, in an order unrelated to the field declarations, so a subclass
     * must supply them in exactly this sequence or fields receive the wrong views.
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
        // The parameter named editLayout is stored in the loginLayout field, so code reading
        // loginLayout gets whatever view the subclass passed in that position.
        this.loginLayout = editLayout;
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
     * Abstract; getViewModel only returns what the subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable ZaltaTiaViewModel viewModel);
    @Nullable
    public ZaltaTiaViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentZaltaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentZaltaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentZaltaTiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zaltatia, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZaltaTiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentZaltaTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentZaltaTiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zaltatia, null, false, component);
    }
    /**
     * Finds or creates a binding for view using the default component; view must be the root of a
     * fragment_zaltatia tree.
     */
    public static FragmentZaltaTiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentZaltaTiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked. A view whose binding is not a FragmentZaltaTiaBinding
        // throws ClassCastException here.
        return (FragmentZaltaTiaBinding)ViewDataBinding.bind(component, view, com.sydenor.R.layout.fragment_zaltatia);
    }
}
