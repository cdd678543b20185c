/*
 * Abstract binding for the item_cart_normal layout. It holds final references to thirteen views of
 * one cart row and a bindable CartAdapter item. Its static inflate and bind methods create or
 * attach an instance through ViewDataBinding. setItem is left to a subclass, and this class only
 * stores what its constructor is given.
 */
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

import androidx.databinding.DataBindingUtil;
import app.ui.adapter.CartAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCartNormalBinding extends ViewDataBinding {

    @Bindable
    public CartAdapter item;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AddAndSubView addSubView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView subtotalText;

    /**
     * Views arrive by position in an order that differs from the field declarations, so callers
     * must follow this parameter list. localFieldCount tells the base class how many observables
     * it may register.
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

    /**
     * Left to subclasses; this class only stores and returns the field.
     */
    public abstract void setItem(@Nullable CartAdapter item);

    @Nullable
    public CartAdapter getItem() {
        return item;
    }

    @NonNull
    public static ItemCartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_cart_normal and returns the binding ViewDataBinding builds for that
        // layout, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is not attached and its root layout parameters are not
        // resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_normal, null, false, component);
    }

    public static ItemCartNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_cart_normal layout; the result is cast to this
        // type.
        return (ItemCartNormalBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_normal);
    }
}
