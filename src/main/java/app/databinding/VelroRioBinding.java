/*
 * Abstract binding for the fragment_pay_succeed layout. It keeps thirty-two final view references
 * and a bindable VelroRioViewModel, and leaves setViewModel to a subclass. The static inflate
 * overloads and bind create or attach an instance through ViewDataBinding, and each shorter
 * overload fills in DataBindingUtil's default component. The constructor only stores the views it
 * is handed; no view is changed here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.velrorio.VelroRioViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class VelroRioBinding extends ViewDataBinding {

    @Bindable
    public VelroRioViewModel viewModel;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView bankText;
    /**
     * A nested list; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final RelativeLayout contactLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView feeLabel;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView payerText;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView remarkText;
    /**
     * Held as a plain ImageView; this class sets no image on it.
     */
    @NonNull
    public final ImageView successIcon;
    /**
     * A NestedScrollView, kept so callers can scroll the content directly.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView serialText;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView transferText;
    /**
     * Typed as plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusText;

    /**
     * Views arrive by position in an order that differs from the field declarations, so callers
     * must follow this parameter list exactly; statusLayout and statusText come last.
     */
    public VelroRioBinding(Object component, View view, int localFieldCount,
                             RelativeLayout rootLayout,
                             TextView amountText,
                             LinearLayout buttonLayout,
                             TextView amountLabel,
                             TextView bankText,
                             ImageView successIcon,
                             View divider,
                             RelativeLayout bottomLayout,
                             RelativeLayout contactLayout,
                             RecyclerView itemList,
                             RelativeLayout footerLayout,
                             LinearLayout detailLayout,
                             LinearLayout infoLayout,
                             TextView contactText,
                             TextView feeLabel,
                             RelativeLayout headerLayout,
                             NestedScrollView scrollView,
                             TextView feeText,
                             TextView noteText,
                             TextView orderIdText,
                             TextView payerText,
                             TextView receiverText,
                             TextView rateText,
                             TextView remarkText,
                             TextView serialText,
                             TextView timeText,
                             TextView tipText,
                             TextView titleText,
                             TextView totalText,
                             TextView transferText,
                             RelativeLayout statusLayout, TextView statusText) {
        // localFieldCount is passed on to ViewDataBinding unchanged.
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.buttonLayout = buttonLayout;
        this.amountLabel = amountLabel;
        this.bankText = bankText;
        this.successIcon = successIcon;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.contactLayout = contactLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.contactText = contactText;
        this.feeLabel = feeLabel;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.feeText = feeText;
        this.noteText = noteText;
        this.orderIdText = orderIdText;
        this.payerText = payerText;
        this.receiverText = receiverText;
        this.rateText = rateText;
        this.remarkText = remarkText;
        this.serialText = serialText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.transferText = transferText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * Left to subclasses, which decide how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable VelroRioViewModel viewModel);

    @Nullable
    public VelroRioViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static VelroRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VelroRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_pay_succeed and returns the binding ViewDataBinding builds for it,
        // typed as this class; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_succeed, root, attachToRoot, component);
    }

    @NonNull
    public static VelroRioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VelroRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_succeed, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static VelroRioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VelroRioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_pay_succeed layout; the result is cast to this
        // type.
        return (VelroRioBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_succeed);
    }
}
