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

import a.o.m_2;

/**
 * Binding for item_order_status. It has no layout variable, so unlike the other bindings it has no
 * setter or getter, only view references and factories.
 */
public abstract class ItemOrderStatusBinding extends ViewDataBinding {

    @a.b.g0
    public final TextView actionText;
    @a.b.g0
    public final TextView actionThreeText;
    @a.b.g0
    public final LinearLayout actionLayout;
    @a.b.g0
    public final TextView actionTwoText;
    @a.b.g0
    public final TextView cancelText;
    @a.b.g0
    public final TextView confirmText;
    @a.b.g0
    public final LinearLayout extraLayout;
    @a.b.g0
    public final LinearLayout footerLayout;
    @a.b.g0
    public final RelativeLayout headerLayout;
    @a.b.g0
    public final RecyclerView itemList;
    @a.b.g0
    public final TextView orderNoText;
    @a.b.g0
    public final TextView orderStatusText;
    @a.b.g0
    public final TextView orderTimeText;
    @a.b.g0
    public final TextView priceText;
    @a.b.g0
    public final LinearLayout productsLayout;
    @a.b.g0
    public final TextView quantityText;
    @a.b.g0
    public final TextView remindText;
    @a.b.g0
    public final TextView sellerText;
    @a.b.g0
    public final TextView shippingText;
    @a.b.g0
    public final TextView totalText;
    @a.b.g0
    public final TextView payText;

    @a.b.g0
    public final ImageView shopIcon;

    @a.b.g0
    public final NiceImageView shopImage;

    /**
     * Arguments are positional: fifteen are TextView and four are LinearLayout. Swapping two of
     * the same type compiles and silently binds the wrong view, so a new view has to be added
     * here, in the field list and in every caller at the same position.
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
        // payText, shopIcon and shopImage are assigned after the rest. All fields are final, so
        // each must be set exactly once in this constructor or it will not compile.
        this.payText=payText;

        this.shopIcon = shopIcon;
        this.shopImage = shopImage;
    }


    /**
     * Passes the parent and attach flag through and uses m_2.a() as the component.
     */
    @a.b.g0
    public static ItemOrderStatusBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.a());
    }


    @Deprecated
    @a.b.g0
    public static ItemOrderStatusBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.item_order_status, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching.
     */
    @a.b.g0
    public static ItemOrderStatusBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }


    @Deprecated
    @a.b.g0
    public static ItemOrderStatusBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.item_order_status, null, false, component);
    }


    /**
     * The view should be the root of an inflated item_order_status layout, whose id is passed
     * along with it.
     */
    public static ItemOrderStatusBinding bind(@a.b.g0 View view) {
        return bind(view, m_2.a());
    }


    @Deprecated
    public static ItemOrderStatusBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        return ViewDataBinding.a(component, view, R.layout.item_order_status);
    }
}
