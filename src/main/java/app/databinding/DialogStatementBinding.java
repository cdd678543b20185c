/*
 * Holds the title, content and confirm text views of the dialog_statement layout and provides
 * static inflate and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_statement. The overloads without a component first
 * fetch DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogStatementBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * The three text views are taken in the order title, content, confirm. Passing them in another
     * order would silently swap the fields.
     */
    public DialogStatementBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.contentText = textView2;
        this.confirmText = textView3;
    }

    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attachToParent false, the root comes back detached, and the
        // caller must add it to a window or container.
        return (DialogStatementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_statement, null, false, obj);
    }

    @Deprecated
    public static DialogStatementBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogStatementBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_statement);
    }

    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStatementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is added to viewGroup at once; otherwise viewGroup
        // only supplies layout parameters.
        return (DialogStatementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_statement, viewGroup, z, obj);
    }

    public static DialogStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
