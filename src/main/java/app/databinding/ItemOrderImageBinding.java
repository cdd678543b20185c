/*
 * Wraps the item_order_image layout, whose only exposed view is a NiceImageView held in the image
 * field. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They delegate to the overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_order_image and cast the result to this type. There is
 * no bindable variable, so callers load the picture through the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public abstract class ItemOrderImageBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView image;

    public ItemOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NiceImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, which is how a list
        // adapter typically creates a row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_image, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOrderImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_image, null, false, bindingComponent);
    }

    public static ItemOrderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires a view whose layout maps to this binding class; any other view fails
        // here with ClassCastException.
        return (ItemOrderImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_order_image);
    }

}
