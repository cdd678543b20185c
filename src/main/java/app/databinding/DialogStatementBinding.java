package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

/**
 * Abstract binding for R.layout.dialog_statement with three text views.
 */
public abstract class DialogStatementBinding extends ViewDataBinding {
    @a.b.g0
    public final TextView confirmText;
    @a.b.g0
    public final TextView contentText;
    @a.b.g0
    public final TextView titleText;

    /**
     * Views come as titleText, contentText, confirmText, which differs from the field order. An
     * implementing constructor must pass them in this order.
     */
    public DialogStatementBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.contentText = textView2;
        this.confirmText = textView3;
    }

    @a.b.g0
    public static DialogStatementBinding inflate(@a.b.g0 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static DialogStatementBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 Object obj) {
        // No parent is given and attach is false.
        return (DialogStatementBinding) ViewDataBinding.a(layoutInflater, R.layout.dialog_statement, null, false, obj);
    }

    @Deprecated
    public static DialogStatementBinding bind(@a.b.g0 View view, @a.b.h0 Object obj) {
        return (DialogStatementBinding) ViewDataBinding.a(obj, view, R.layout.dialog_statement);
    }

    @a.b.g0
    public static DialogStatementBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static DialogStatementBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z, @a.b.h0 Object obj) {
        return (DialogStatementBinding) ViewDataBinding.a(layoutInflater, R.layout.dialog_statement, viewGroup, z, obj);
    }

    public static DialogStatementBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
}
