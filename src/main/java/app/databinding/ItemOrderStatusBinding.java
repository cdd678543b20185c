/*
 * Abstract binding for the item_order_status layout with no bindable variable. It keeps
 * twenty-three final view references: text views, linear and relative layouts, a RecyclerView, an
 * ImageView and a NiceImageView. The static inflate and bind overloads create or attach an
 * instance through ViewDataBinding, and each shorter overload fills in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemOrderStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView actionThreeText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionTwoText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * A list nested inside each row; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout productsLayout;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView payText;

    @NonNull
    public final ImageView shopIcon;

    /**
     * A NiceImageView widget, held alongside the plain ImageView shopIcon.
     */
    @NonNull
    public final NiceImageView shopImage;

    /**
     * The parameter order differs from the field order. The first eleven views come one per line
     * and the remaining twelve on one line, ending with payText, so callers must pass views in
     * exactly this order.
     */
    public ItemOrderStatusBinding(Object component, View view, int localFieldCount,
                                  TextView orderNoText,
                                  TextView orderTimeText,
                                  TextView orderStatusText,
                                  LinearLayout productsLayout,
                                  TextView priceText,
                                  TextView quantityText,
                                  LinearLayout footerLayout,
                                  TextView shippingText,
                                  TextView totalText,
                                  ImageView shopIcon,
                                  NiceImageView shopImage,
                                  RelativeLayout headerLayout,
                                  TextView actionText, TextView actionTwoText, TextView actionThreeText, RecyclerView itemList, TextView sellerText, LinearLayout actionLayout, TextView remindText, TextView confirmText, LinearLayout extraLayout, TextView cancelText, TextView payText) {
        // The base class gets localFieldCount here; this class itself registers no observables.
        super(component, view, localFieldCount);
        this.actionText = actionText;
        this.actionThreeText = actionThreeText;
        this.actionLayout = actionLayout;
        this.actionTwoText = actionTwoText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.orderNoText = orderNoText;
        this.orderStatusText = orderStatusText;
        this.orderTimeText = orderTimeText;
        this.priceText = priceText;
        this.productsLayout = productsLayout;
        this.quantityText = quantityText;
        this.remindText = remindText;
        this.sellerText = sellerText;
        this.shippingText = shippingText;
        this.totalText = totalText;
        this.payText=payText;

        this.shopIcon = shopIcon;
        this.shopImage = shopImage;
    }


    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_order_status and returns the binding ViewDataBinding builds for it, typed
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
    }


    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_status, null, false, component);
    }


    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_order_status layout; the result is cast to this
        // type.
        return (ItemOrderStatusBinding) ViewDataBinding.bind(component, view, R.layout.item_order_status);
    }
}
