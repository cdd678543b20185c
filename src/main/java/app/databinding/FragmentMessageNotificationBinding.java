/*
 * Binding for fragment_message_notification that holds the state layout, refresh layout and
 * recycler view, the surrounding containers, an empty-text view and a divider view, plus a
 * MessageNotificationViewModel slot. Factories either inflate the layout anew via
 * ViewDataBinding.inflateInternal or bind an already inflated root. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass calls the
 * constructor with the mapped views and implements setViewModel to update mViewModel.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMessageNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View line;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    public MessageNotificationViewModel mViewModel;
    /**
     * Views are matched by parameter position, not by field order: refreshLayout and recyclerView
     * come before line here, so a subclass must follow this sequence.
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
    public abstract void setViewModel(@Nullable MessageNotificationViewModel viewModel);
    @Nullable
    public MessageNotificationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_notification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the attaching overload called with a null root and attachToRoot false.
        return (FragmentMessageNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_notification, null, false, component);
    }
    /**
     * Expects view to be the root of a fragment_message_notification tree; it uses the same
     * default component as the inflate paths.
     */
    public static FragmentMessageNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_notification);
    }
}
