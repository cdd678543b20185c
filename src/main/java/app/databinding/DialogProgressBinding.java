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

/**
 * Abstract binding for R.layout.dialog_progress; DialogProgressBindingImpl fills the views by
 * position.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
    @a.b.g0
    public final LinearLayout body;
    @a.b.g0
    public final ImageView image;
    @a.b.g0
    public final ProgressBar progressBar;
    @a.b.g0
    public final View placeholder;
    @a.b.g0
    public final TextView text;
    @a.b.g0
    public final TextView title;

    /**
     * Views come as body, progressBar, text, image, title, placeholder. DialogProgressBindingImpl
     * passes array slots 2, 3, 4, 5, 6, 1 in this order, so any reorder must change both classes.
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

    @a.b.g0
    public static DialogProgressBinding inflate(@a.b.g0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static DialogProgressBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 Object obj) {
        // No parent is given and attach is false.
        return (DialogProgressBinding) ViewDataBinding.a(layoutInflater, R.layout.dialog_progress, null, false, obj);
    }

    @Deprecated
    public static DialogProgressBinding bind(@a.b.g0 View view, @a.b.h0 Object obj) {
        return (DialogProgressBinding) ViewDataBinding.a(obj, view, R.layout.dialog_progress);
    }

    @a.b.g0
    public static DialogProgressBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static DialogProgressBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z, @a.b.h0 Object obj) {
        return (DialogProgressBinding) ViewDataBinding.a(layoutInflater, R.layout.dialog_progress, viewGroup, z, obj);
    }

    public static DialogProgressBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
}
