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

import a.o.m_2;

/**
 * Abstract binding for fragment_pay_succeed. A subclass supplies the views through the constructor
 * and implements setViewModel; this class only holds the references and the factory methods.
 */
public abstract class VelroRioBinding extends ViewDataBinding {

    @a.o.c_2
    public VelroRioViewModel viewModel;

    @a.b.g0
    public final RelativeLayout rootLayout;
    @a.b.g0
    public final LinearLayout buttonLayout;
    @a.b.g0
    public final TextView amountText;
    @a.b.g0
    public final TextView amountLabel;
    @a.b.g0
    public final TextView bankText;
    @a.b.g0
    public final RecyclerView itemList;
    @a.b.g0
    public final RelativeLayout bottomLayout;
    @a.b.g0
    public final TextView contactText;
    @a.b.g0
    public final RelativeLayout contactLayout;
    @a.b.g0
    public final LinearLayout detailLayout;
    @a.b.g0
    public final TextView feeLabel;
    @a.b.g0
    public final TextView feeText;
    @a.b.g0
    public final RelativeLayout footerLayout;
    @a.b.g0
    public final RelativeLayout headerLayout;
    @a.b.g0
    public final LinearLayout infoLayout;
    @a.b.g0
    public final TextView noteText;
    @a.b.g0
    public final TextView orderIdText;
    @a.b.g0
    public final TextView payerText;
    @a.b.g0
    public final TextView receiverText;
    @a.b.g0
    public final TextView rateText;
    @a.b.g0
    public final TextView remarkText;
    @a.b.g0
    public final ImageView successIcon;
    @a.b.g0
    public final NestedScrollView scrollView;
    @a.b.g0
    public final TextView serialText;
    @a.b.g0
    public final RelativeLayout statusLayout;
    @a.b.g0
    public final TextView timeText;
    @a.b.g0
    public final TextView tipText;
    @a.b.g0
    public final TextView titleText;
    @a.b.g0
    public final TextView totalText;
    @a.b.g0
    public final TextView transferText;
    @a.b.g0
    public final View divider;
    @a.b.g0
    public final TextView statusText;

    /**
     * Views are taken by position, in an order unlike the field order. Most are TextView or
     * RelativeLayout, so swapping two arguments of the same type still compiles but binds the
     * wrong view.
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
     * The argument may be null; what a null view model does to the screen depends on the
     * implementing subclass.
     */
    public abstract void setViewModel(@a.b.h0 VelroRioViewModel viewModel);

    @a.b.h0
    public VelroRioViewModel getViewModel() {
        return viewModel;
    }

    @a.b.g0
    public static VelroRioBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.a());
    }

    /**
     * Every inflate path ends here or in the two-argument variant, and both use the same layout
     * id.
     */
    @Deprecated
    @a.b.g0
    public static VelroRioBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.fragment_pay_succeed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @a.b.g0
    public static VelroRioBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static VelroRioBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.fragment_pay_succeed, null, false, component);
    }

    /**
     * The view should be the root of an inflated fragment_pay_succeed layout, whose id is passed
     * along with it.
     */
    public static VelroRioBinding bind(@a.b.g0 View view) {
        return bind(view, m_2.a());
    }

    @Deprecated
    public static VelroRioBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        return ViewDataBinding.a(component, view, R.layout.fragment_pay_succeed);
    }
}
