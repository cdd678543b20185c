package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.widget.AddAndSubView;
import com.sydenor.widget.swipemenu.SwipeMenuLayout;

import a.o.m_2;
import app.ui.adapter.CartAdapter;

/**
 * Binding for item_cart_normal. Its one variable is a CartAdapter named item, and setItem is left
 * to the subclass.
 */
public abstract class ItemCartNormalBinding extends ViewDataBinding {

    @a.o.c_2
    public CartAdapter item;

    @a.b.g0
    public final RelativeLayout rootLayout;
    @a.b.g0
    public final AddAndSubView addSubView;
    @a.b.g0
    public final CheckBox checkBox;
    @a.b.g0
    public final LinearLayout contentLayout;
    @a.b.g0
    public final TextView countText;
    @a.b.g0
    public final TextView deleteText;
    @a.b.g0
    public final TextView nameText;
    @a.b.g0
    public final RoundedImageView productImage;
    @a.b.g0
    public final TextView priceText;
    @a.b.g0
    public final TextView specText;
    @a.b.g0
    public final TextView stockText;
    @a.b.g0
    public final SwipeMenuLayout swipeLayout;
    @a.b.g0
    public final TextView subtotalText;

    /**
     * Views arrive by position, in an order unlike the field order. Seven of them are TextView, so
     * swapping two compiles but puts text in the wrong view.
     */
    public ItemCartNormalBinding(Object component, View view, int localFieldCount,
                                 RelativeLayout rootLayout,
                                 TextView nameText,
                                 CheckBox checkBox,
                                 TextView priceText,
                                 TextView countText,
                                 RoundedImageView productImage,
                                 AddAndSubView addSubView,
                                 SwipeMenuLayout swipeLayout,
                                 TextView deleteText,
                                 TextView specText,
                                 TextView stockText,
                                 TextView subtotalText,
                                 LinearLayout contentLayout) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.checkBox = checkBox;
        this.priceText = priceText;
        this.countText = countText;
        this.productImage = productImage;
        this.addSubView = addSubView;
        this.swipeLayout = swipeLayout;
        this.deleteText = deleteText;
        this.specText = specText;
        this.stockText = stockText;
        this.subtotalText = subtotalText;
        this.contentLayout = contentLayout;
    }

    public abstract void setItem(@a.b.h0 CartAdapter item);

    /**
     * Returns the field as it stands, which is null until item has been assigned.
     */
    @a.b.h0
    public CartAdapter getItem() {
        return item;
    }

    /**
     * Uses m_2.a() as the component, while the deprecated four-argument overload takes the
     * component explicitly.
     */
    @a.b.g0
    public static ItemCartNormalBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static ItemCartNormalBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.item_cart_normal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @a.b.g0
    public static ItemCartNormalBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static ItemCartNormalBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.item_cart_normal, null, false, component);
    }

    /**
     * The view should be the root of an inflated item_cart_normal layout, whose id is passed along
     * with it.
     */
    public static ItemCartNormalBinding bind(@a.b.g0 View view) {
        return bind(view, m_2.a());
    }

    @Deprecated
    public static ItemCartNormalBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        return ViewDataBinding.a(component, view, R.layout.item_cart_normal);
    }
}
