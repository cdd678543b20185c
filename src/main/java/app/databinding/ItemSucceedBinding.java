package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

/**
 * Binding for item_succeed with no variable, so there is no setter or getter and the views are
 * filled from outside.
 */
public abstract class ItemSucceedBinding extends ViewDataBinding {
    @a.b.g0
    public final TextView amountText;
    @a.b.g0
    public final NiceImageView avatarImage;
    @a.b.g0
    public final TextView nameText;
    @a.b.g0
    public final TextView statusText;
    @a.b.g0
    public final TextView timeText;
    /**
     * Four of the five views are TextView, so their positional order matters and a mix-up is not
     * caught at compile time.
     */
    public ItemSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, NiceImageView avatarImage, TextView amountText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
    @a.b.g0
    public static ItemSucceedBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ItemSucceedBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (ItemSucceedBinding)ViewDataBinding.a(inflater, R.layout.item_succeed, root, attachToRoot, component);
    }
    @a.b.g0
    public static ItemSucceedBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ItemSucceedBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        // Inflates without a parent and does not attach the result.
        return (ItemSucceedBinding)ViewDataBinding.a(inflater, R.layout.item_succeed, null, false, component);
    }
    public static ItemSucceedBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static ItemSucceedBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked. A view from another layout throws ClassCastException.
        return (ItemSucceedBinding)ViewDataBinding.a(component, view, com.sydenor.R.layout.item_succeed);
    }
}
