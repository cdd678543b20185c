/*
 * Declares the binding for the fragment_submit_order layout. Its 24 views are handed in by a
 * concrete subclass's constructor call and kept in final fields, and the bindable viewModel is set
 * through the subclass's setViewModel. Callers obtain an instance through the static inflate or
 * bind methods, each of which resolves to ViewDataBinding.inflateInternal or bind with
 * fragment_submit_order. The component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;

public abstract class SubmitOrderFragmentBinding extends ViewDataBinding {

    /**
     * Every view is matched to its field by position. Many neighbouring parameters share a type,
     * such as the TextView and RelativeLayout runs, so a reordering compiles but wires the wrong
     * views.
     */
    public SubmitOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton cashRadio, RelativeLayout addressLayout, RelativeLayout invoiceLayout
        , TextView priceText, TextView totalText, TextView discountText, TextView couponText
        , View divider, RecyclerView itemRecycler, TextView remarkText, RadioGroup payRadioGroup
        , RelativeLayout payLayout, RelativeLayout couponLayout, RelativeLayout invoiceRadioLayout
        , RelativeLayout addressRelativeLayout, TextView subtotalText, TextView freightText
        , TextView taxText, TextView payableText, NestedScrollView contentScroll, Button submitButton
        , RadioButton wechatRadio, RelativeLayout bottomLayout, TextView emptyText) {
        // _localFieldCount is passed to ViewDataBinding to size the observable registrations the
        // subclass may make.
        super(_bindingComponent, _root, _localFieldCount);
        this.cashRadio = cashRadio;
        this.addressLayout = addressLayout;
        this.invoiceLayout = invoiceLayout;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.divider = divider;
        this.itemRecycler = itemRecycler;
        this.remarkText = remarkText;
        this.payRadioGroup = payRadioGroup;
        this.payLayout = payLayout;
        this.couponLayout = couponLayout;
        this.invoiceRadioLayout = invoiceRadioLayout;
        this.addressRelativeLayout = addressRelativeLayout;
        this.subtotalText = subtotalText;
        this.freightText = freightText;
        this.taxText = taxText;
        this.payableText = payableText;
        this.contentScroll = contentScroll;
        this.submitButton = submitButton;
        this.wechatRadio = wechatRadio;
        this.bottomLayout = bottomLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public final RadioButton cashRadio;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout invoiceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final TextView remarkText;
    /**
     * Typed as RadioGroup; the code here does not link cashRadio or wechatRadio to it, so any
     * grouping comes from the layout.
     */
    @NonNull
    public final RadioGroup payRadioGroup;
    @NonNull
    public final RelativeLayout payLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final RelativeLayout invoiceRadioLayout;
    @NonNull
    public final RelativeLayout addressRelativeLayout;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView payableText;
    /**
     * Declared as the androidx NestedScrollView, so the subclass must pass that exact type.
     */
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RadioButton wechatRadio;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * getViewModel reads this field directly; a write that bypasses setViewModel skips whatever
     * the subclass does there.
     */
    @Bindable
    public SubMitOrderViewModel viewModel;

    public abstract void setViewModel(@Nullable SubMitOrderViewModel viewModel);

    @Nullable
    public SubMitOrderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component typed Object, forwarded unchanged with
        // fragment_submit_order.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to calling the three-argument overload with a null root and attachToRoot
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_order, null, false, bindingComponent);
    }

    public static SubmitOrderFragmentBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_submit_order; the base bind result is cast to this
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubmitOrderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If the view belongs to another layout, the returned binding has a different type and
        // this cast throws.
        return (SubmitOrderFragmentBinding)bind(bindingComponent, view, R.layout.fragment_submit_order);
    }
}
