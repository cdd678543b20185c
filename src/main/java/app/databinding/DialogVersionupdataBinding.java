/*
 * Holds typed references to the views of the dialog_versionupdata layout and offers static
 * factories that either inflate that layout or attach to a view that already contains it. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_versionupdata and cast the result to this abstract type, so the layout must
 * map to a binding of this type. No bindable variable is declared, so callers only read and drive
 * the view fields themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public abstract class DialogVersionupdataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final View closeButton;

    /**
     * Stores the views the concrete subclass has already located; the base constructor receives
     * the binding component, the root view and how many observable local fields the subclass
     * tracks.
     */
    public DialogVersionupdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout rootLayout, ImageView icon, TextView titleText, TextView messageText, TextView sizeText,
                                      TextView confirmText, View closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.sizeText = sizeText;
        this.confirmText = confirmText;
        this.closeButton = closeButton;
    }

    @NonNull
    public static DialogVersionupdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the hierarchy comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVersionupdataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVersionupdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogVersionupdataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_versionupdata, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogVersionupdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogVersionupdataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_versionupdata, null, false, bindingComponent);
    }

    public static DialogVersionupdataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVersionupdataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing hierarchy instead of inflating a new one; a view whose layout maps to
        // another binding class fails at this cast.
        return (DialogVersionupdataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_versionupdata);
    }
}
