package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydenor.R;
import com.sydenor.ui.messagenotification.MessageNotificationViewModel;
import com.sydenor.utils.statuslayout.StateLayout;

public abstract class FragmentMessageNotificationBinding extends ViewDataBinding {
    @a.b.g0
    public final LinearLayout bottomLayout;
    @a.b.g0
    public final LinearLayout contentLayout;
    @a.b.g0
    public final TextView emptyText;
    @a.b.g0
    public final View line;
    @a.b.g0
    public final SmartRefreshLayout refreshLayout;
    @a.b.g0
    public final RecyclerView recyclerView;
    @a.b.g0
    public final StateLayout stateLayout;
    @a.o.c_2
    public MessageNotificationViewModel mViewModel;
    /**
     * refreshLayout and recyclerView come before line here, unlike the field order. Positional
     * callers follow this list, so any reorder must change both together.
     */
    public FragmentMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, LinearLayout contentLayout, TextView emptyText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View line, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.line = line;
        this.stateLayout = stateLayout;
    }
    /**
     * Only implementations assign mViewModel, so getViewModel returns null before the first call.
     */
    public abstract void setViewModel(@a.b.h0 MessageNotificationViewModel viewModel);
    @a.b.h0
    public MessageNotificationViewModel getViewModel() {
        return mViewModel;
    }
    @a.b.g0
    public static FragmentMessageNotificationBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument overload called with a.o.m_2.a() as the component.
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentMessageNotificationBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (FragmentMessageNotificationBinding)ViewDataBinding.a(inflater, R.layout.fragment_message_notification, root, attachToRoot, component);
    }
    @a.b.g0
    public static FragmentMessageNotificationBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentMessageNotificationBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        // root is null and attachToRoot is false, so the inflated view comes back unattached.
        return (FragmentMessageNotificationBinding)ViewDataBinding.a(inflater, R.layout.fragment_message_notification, null, false, component);
    }
    public static FragmentMessageNotificationBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static FragmentMessageNotificationBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked and throws ClassCastException if the binding for this view has
        // another type.
        return (FragmentMessageNotificationBinding)ViewDataBinding.a(component, view, R.layout.fragment_message_notification);
    }
}
