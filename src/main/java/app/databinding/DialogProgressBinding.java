/*
 * Gives typed access to the views of the dialog_progress layout: a body layout, an image, a
 * progress bar, a placeholder view and two text views. A concrete subclass fills the final fields
 * through the constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_progress. The
 * overloads without a component argument first fetch DataBindingUtil.getDefaultComponent() and
 * then delegate to the deprecated overload that takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View placeholder;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in a fixed order that differs from the field order: body, progress bar,
     * text, image, title, placeholder. Callers must pass the views in exactly this order. The int
     * goes unchanged to the superclass as its count of observed local fields.
     */
    public DialogProgressBinding(Object obj, View view, int i, LinearLayout linearLayout, ProgressBar progressBar2, TextView textView, ImageView imageView, TextView textView2, View view2) {
        super(obj, view, i);
        this.body = linearLayout;
        this.progressBar = progressBar2;
        this.text = textView;
        this.image = imageView;
        this.title = textView2;
        this.placeholder = view2;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root itself. The cast holds only if the binding created for this layout id is a
        // DialogProgressBinding.
        return (DialogProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_progress, null, false, obj);
    }

    @Deprecated
    public static DialogProgressBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps views already inflated from dialog_progress instead of inflating new ones.
        return (DialogProgressBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_progress);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogProgressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_progress, viewGroup, z, obj);
    }

    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
