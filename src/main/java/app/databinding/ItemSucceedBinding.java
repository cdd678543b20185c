/*
 * Binding for the item_succeed row, with four text views and a NiceImageView avatar. It declares
 * no bindable variable and no setter, so it only hands out view references. The inflate overloads
 * create a row through ViewDataBinding.inflateInternal and bind wraps an existing one, each short
 * form supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSucceedBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    /**
     * Views are assigned by parameter position: name, avatar, amount, time, then status.
     */
    public ItemSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, NiceImageView avatarImage, TextView amountText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
    @NonNull
    public static ItemSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSucceedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_succeed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSucceedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_succeed, null, false, component);
    }
    /**
     * view must already be the root of an item_succeed tree.
     */
    public static ItemSucceedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSucceedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSucceedBinding)ViewDataBinding.bind(component, view, com.sydenor.R.layout.item_succeed);
    }
}
