package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import app.discounts.adapter.DiscountsAdapter;

/**
 * Row binding for item_discount. Its variable is an adapter-typed item, not a view model.
 */
public abstract class ItemDiscountBinding extends ViewDataBinding {
    @a.b.g0
    public final View divider;
    @a.b.g0
    public final TextView discountText;
    @a.b.g0
    public final TextView originalPriceText;
    @a.b.g0
    public final TextView priceText;
    @a.b.g0
    public final LinearLayout rootLayout;
    @a.b.g0
    public final TextView saveText;
    @a.b.g0
    public final TextView tagText;
    @a.b.g0
    public final TextView titleText;
    @a.o.c_2
    public DiscountsAdapter mItem;
    /**
     * Six of the eight views are TextView. Swapping any two of titleText, priceText,
     * originalPriceText, discountText, saveText and tagText compiles and shows data in the wrong
     * place.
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
    /**
     * Implementations assign mItem, and getItem returns null until setItem has run.
     */
    public abstract void setItem(@a.b.h0 DiscountsAdapter item);
    @a.b.h0
    public DiscountsAdapter getItem() {
        return mItem;
    }
    @a.b.g0
    public static ItemDiscountBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ItemDiscountBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (ItemDiscountBinding)ViewDataBinding.a(inflater, R.layout.item_discount, root, attachToRoot, component);
    }
    @a.b.g0
    public static ItemDiscountBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ItemDiscountBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        // A null root with attachToRoot false returns a view that is not yet in any parent.
        return (ItemDiscountBinding)ViewDataBinding.a(inflater, R.layout.item_discount, null, false, component);
    }
    public static ItemDiscountBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static ItemDiscountBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked and throws ClassCastException if the view's binding is of another
        // type.
        return (ItemDiscountBinding)ViewDataBinding.a(component, view, com.sydenor.R.layout.item_discount);
    }
}
