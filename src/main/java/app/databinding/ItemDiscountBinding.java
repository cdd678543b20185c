/*
 * Binding for the item_discount row, made up of title, price, original price, discount, saving and
 * tag text views, a divider and the root LinearLayout, plus an item variable typed
 * DiscountsAdapter. Static inflate overloads build a new row and bind wraps an existing one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * provides the views through the constructor and implements setItem, and getItem returns mItem as
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import app.discounts.adapter.DiscountsAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as DiscountsAdapter and held for the subclass's bindings; it is null until setItem
     * runs.
     */
    @Bindable
    public DiscountsAdapter mItem;
    /**
     * divider is passed just before rootLayout, at the end, so a subclass must keep this
     * positional order rather than the field order.
     */
    public ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView priceText, TextView originalPriceText, TextView discountText, TextView saveText, TextView tagText, View divider, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.saveText = saveText;
        this.tagText = tagText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable DiscountsAdapter item);
    @Nullable
    public DiscountsAdapter getItem() {
        return mItem;
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_discount, null, false, component);
    }
    /**
     * view must be the root of an item_discount tree.
     */
    public static ItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscountBinding)ViewDataBinding.bind(component, view, com.sydenor.R.layout.item_discount);
    }
}
