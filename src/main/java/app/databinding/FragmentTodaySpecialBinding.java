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

import a.b.g0;
import a.b.h0;
import a.o.c_2;
import a.o.m_2;

/**
 * Base binding for the today-special list page. Refresh layout, state layout and list are final,
 * and viewModel may be null.
 */
public abstract class FragmentTodaySpecialBinding extends ViewDataBinding {
    @g0
    public final SmartRefreshLayout refreshLayout;
    @g0
    public final View view;
    @g0
    public final StateLayout stateLayout;
    @g0
    public final RecyclerView recyclerView;
    @c_2
    public TodaySpecialViewModel viewModel;
    
    public FragmentTodaySpecialBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , View view
        , StateLayout stateLayout
        , RecyclerView recyclerView
        ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.view = view;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@h0 TodaySpecialViewModel viewModel);
    @h0
    public TodaySpecialViewModel getViewModel() {
        return viewModel;
    }
    @g0
    public static FragmentTodaySpecialBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot) {
        // Uses m_2.a() as the binding component. The Deprecated overloads take it explicitly.
        return inflate(inflater, root, attachToRoot, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentTodaySpecialBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root, boolean attachToRoot, @h0 Object bindingComponent) {
        return (FragmentTodaySpecialBinding) ViewDataBinding.a(inflater, R.layout.fragment_today_special, root, attachToRoot, bindingComponent);
    }
    @g0
    public static FragmentTodaySpecialBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }
    @Deprecated
    @g0
    public static FragmentTodaySpecialBinding inflate(@g0 LayoutInflater inflater, @h0 Object bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return (FragmentTodaySpecialBinding) ViewDataBinding.a(inflater, R.layout.fragment_today_special, null, false, bindingComponent);
    }
    public static FragmentTodaySpecialBinding bind(@g0 View view) {
        return bind(view, m_2.a());
    }
    @Deprecated
    public static FragmentTodaySpecialBinding bind(@g0 View view, @h0 Object bindingComponent) {
        // The cast assumes the view belongs to a fragment_today_special layout. A different
        // binding type throws ClassCastException.
        return (FragmentTodaySpecialBinding)ViewDataBinding.a(bindingComponent, view, R.layout.fragment_today_special);
    }
}
