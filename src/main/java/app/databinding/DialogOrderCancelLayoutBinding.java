/*
 * Exposes the views of dialog_order_cancel_layout, two TextViews and two Buttons, as final fields.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public abstract class DialogOrderCancelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageView;

    public DialogOrderCancelLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, Button cancelButton, Button confirmButton,
        TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }

    @NonNull
    public static DialogOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_cancel_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no parent layout parameters and is returned
        // unattached.
        return ViewDataBinding.<DialogOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_cancel_layout, null, false, component);
    }

    public static DialogOrderCancelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderCancelLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library mapping dialog_order_cancel_layout to a subclass of this
        // type.
        return (DialogOrderCancelLayoutBinding)bind(component, view, R.layout.dialog_order_cancel_layout);
    }
}
