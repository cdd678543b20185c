/*
 * Exposes the views of one item_address row, including a swipe menu, a content layout, name, phone
 * and address texts, a default marker and a delete button, and holds the AddressItem that drives
 * them. Static inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component. They delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_address and cast the result to this type. ItemAddressBindingImpl supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.model.AddressItem;
import com.sydenor.R;
import com.sydenor.widget.swipemenu.SwipeMenuLayout;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView defaultMark;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    /**
     * Named viewModel but typed as the row's AddressItem; set through setViewModel so the subclass
     * marks the row dirty.
     */
    @Bindable
    public AddressItem viewModel;

    /**
     * Argument order must match the slots ItemAddressBindingImpl passes in; several arguments are
     * TextViews, so a mix-up would still compile.
     */
    public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView address, TextView defaultMark, TextView deleteButton, SwipeMenuLayout swipeMenu, LinearLayout contentLayout,
                              TextView name, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.defaultMark = defaultMark;
        this.deleteButton = deleteButton;
        this.swipeMenu = swipeMenu;
        this.contentLayout = contentLayout;
        this.name = name;
        this.phone = phone;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires that R.layout.item_address maps to a binding of this type.
        return (ItemAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, bindingComponent);
    }

    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing row view, which suits reuse of a row that was inflated earlier.
        return (ItemAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_address);
    }

    /**
     * Implemented by ItemAddressBindingImpl, which stores the item and sets the 0x4 dirty bit.
     */
    public abstract void setViewModel(
            @Nullable AddressItem viewModel);

    @Nullable
    public AddressItem getViewModel() {
        // Null until an item has been set.
        return viewModel;
    }
}
