/*
 * Holds typed references to the views of the order details layout,
 * R.layout.fragment_order_details, and the OrderDetailViewModel bound to it. The static inflate
 * and bind factories create the binding through ViewDataBinding. The constructor then stores each
 * view argument in a final field, and the model is supplied later by setViewModel and read by
 * getViewModel. The constructor's parameter names do not all match the fields they fill, so which
 * view ends up in which field is decided purely by argument position and the assignments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sydenor.ui.orderdetail.OrderDetailViewModel;

/**
 * Abstract because setViewModel has no body here. Instances are normally obtained through inflate
 * or bind rather than by calling the constructor from screen code.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, so a reference taken from one stays the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView totalNumText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final RelativeLayout deliveryLayout;

  @NonNull
  public final RelativeLayout invoiceLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final RelativeLayout timelineLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout summaryBar;

  @NonNull
  public final RelativeLayout trackingLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final LinearLayout priceBar;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final RelativeLayout shippingLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final RadioGroup methodGroup;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView deliveryCompanyText;

  @NonNull
  public final TextView orderCreateTimeText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView paymentTimeText;

  @NonNull
  public final RadioButton payMethodRadio;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView detailAddressText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final RelativeLayout evaluateLayout;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView promotionAmountText;

  @NonNull
  public final RelativeLayout afterSaleLayout;

  @NonNull
  public final TextView totalPriceText;

  @Bindable
  public OrderDetailViewModel mOrderDetailViewModel;

  /**
   * After the three ViewDataBinding arguments, one view per field follows. A caller must follow
   * this parameter order, and the field each view lands in is fixed by the assignments below
   * rather than by matching names.
   */
  public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionRadio, TextView priceText, TextView quantityText,
      RelativeLayout addressLayout, TextView nameText, TextView phoneText, ImageView productImage,
      TextView statusText, View divider, RelativeLayout actionLayout, Button primaryButton,
      Button secondaryButton, TextView totalText, RelativeLayout couponLayout,
      RelativeLayout paymentLayout, RelativeLayout deliveryLayout, RelativeLayout invoiceLayout,
      NestedScrollView contentScroll, RecyclerView itemsRecycler, RelativeLayout remarkLayout,
      RelativeLayout timelineLayout, LinearLayout bottomBar, LinearLayout summaryBar,
      RelativeLayout trackingLayout, Button cancelButton, RelativeLayout reviewLayout,
      Button payButton, Button confirmButton, LinearLayout statusBar, LinearLayout priceBar,
      Button contactButton, Button refundButton, TextView orderIdText, ImageView shopImage,
      TextView shopNameText, TextView createTimeText, TextView payTimeText,
      RelativeLayout shippingLayout, LinearLayout goodsLayout, RadioGroup methodGroup,
      TextView remarkText, TextView feeText, TextView discountText, TextView shippingFeeText,
      TextView taxText, TextView refundText, TextView receiverText, TextView receiverPhoneText,
      TextView receiverAddressText, TextView sellerText, TextView couponText, TextView pointsText,
      TextView balanceText, RadioButton payMethodRadio, TextView walletText, TextView bankText,
      TextView alipayText, TextView wechatText, RelativeLayout evaluateLayout,
      TextView evaluateText, TextView evaluateTimeText, RelativeLayout afterSaleLayout,
      TextView afterSaleText) {
    // Must come first in Java, so the base binding holds its component and root before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRadio = optionRadio;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.addressLayout = addressLayout;
    // Parameter nameText goes into totalNumText. Renaming either side does not change this
    // pairing; only editing this assignment does.
    this.totalNumText = nameText;
    this.phoneText = phoneText;
    this.productImage = productImage;
    this.statusText = statusText;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // The argument named totalText is stored as payPriceText, the name callers see.
    this.payPriceText = totalText;
    this.couponLayout = couponLayout;
    this.paymentLayout = paymentLayout;
    this.deliveryLayout = deliveryLayout;
    this.invoiceLayout = invoiceLayout;
    this.contentScroll = contentScroll;
    this.itemsRecycler = itemsRecycler;
    this.remarkLayout = remarkLayout;
    this.timelineLayout = timelineLayout;
    this.bottomBar = bottomBar;
    this.summaryBar = summaryBar;
    this.trackingLayout = trackingLayout;
    this.cancelButton = cancelButton;
    this.reviewLayout = reviewLayout;
    this.payButton = payButton;
    this.confirmButton = confirmButton;
    this.statusBar = statusBar;
    this.priceBar = priceBar;
    this.contactButton = contactButton;
    this.refundButton = refundButton;
    this.orderIdText = orderIdText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.createTimeText = createTimeText;
    this.payTimeText = payTimeText;
    this.shippingLayout = shippingLayout;
    this.goodsLayout = goodsLayout;
    this.methodGroup = methodGroup;
    this.remarkText = remarkText;
    this.feeText = feeText;
    // From here on, several parameter names differ from their fields: discountText becomes
    // totalAmountText, shippingFeeText becomes regionText and taxText becomes cityText.
    this.totalAmountText = discountText;
    this.regionText = shippingFeeText;
    this.cityText = taxText;
    this.refundText = refundText;
    // receiverText fills payAmountText, while receiverPhoneText and receiverAddressText keep
    // matching names.
    this.payAmountText = receiverText;
    this.receiverPhoneText = receiverPhoneText;
    this.receiverAddressText = receiverAddressText;
    // sellerText, couponText, pointsText and balanceText land in deliveryCompanyText,
    // orderCreateTimeText, payTypeText and paymentTimeText, in that order.
    this.deliveryCompanyText = sellerText;
    this.orderCreateTimeText = couponText;
    this.payTypeText = pointsText;
    this.paymentTimeText = balanceText;
    this.payMethodRadio = payMethodRadio;
    this.walletText = walletText;
    this.bankText = bankText;
    // alipayText and wechatText are stored as detailAddressText and receiverNameText.
    this.detailAddressText = alipayText;
    this.receiverNameText = wechatText;
    this.evaluateLayout = evaluateLayout;
    this.evaluateText = evaluateText;
    // evaluateTimeText becomes promotionAmountText, and afterSaleText, in the last assignment,
    // becomes totalPriceText.
    this.promotionAmountText = evaluateTimeText;
    this.afterSaleLayout = afterSaleLayout;
    this.totalPriceText = afterSaleText;
  }

  /**
   * Has no body here. A null argument is permitted by the annotation, and its effect depends on
   * the subclass.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mOrderDetailViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a container. The root also gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to the given parent only when attachToRoot is true; otherwise the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached tree, matching the single-argument inflate.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_order_details. ViewDataBinding uses the
    // layout id to pick the binding.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
