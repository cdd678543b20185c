/*
 * Declares the view references and the bindable view model for the fragment_commodity_detail
 * layout, along with static factories that inflate or bind that layout. Every view field is final
 * and assigned once in the constructor from arguments a concrete subclass supplies, so the
 * subclass must pass views in exactly this parameter order. The view model sits in a plain field
 * read by getViewModel, while setViewModel is abstract so the concrete binding decides how a new
 * model marks its bindings for refresh. All factory overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.fragment_commodity_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.commoditydetails.CommodityDetailsViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.BadgeView;
import com.sydenor.widget.banner.Banner;
import com.sydenor.widget.colorcardview.CardView;
import com.sydenor.widget.scrollviewzoom.PullPushLayout;
import com.sydenor.widget.webview.LollipopFixedWebView;

public abstract class FragmentCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final BadgeView cartBadge;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView shopDescText;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final TextView reviewTitleText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final LollipopFixedWebView detailWebView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * Typed as plain View, so any widget at that position in the layout satisfies the field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final PullPushLayout pullPushLayout;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final TextView bottomBarText;

  @NonNull
  public final CardView cardView;

  @Bindable
  public CommodityDetailsViewModel viewModel;

  /**
   * Many parameters share a type, such as the TextView and RelativeLayout runs, so a subclass that
   * swaps two of them still compiles. Only the parameter position keeps each view in its right
   * field.
   */
  public FragmentCommodityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RelativeLayout titleLayout,
      RelativeLayout priceLayout, ImageView shareIcon, RelativeLayout couponLayout,
      TextView couponText, LinearLayout bottomLayout, TextView priceText,
      TextView originalPriceText, RelativeLayout serviceLayout, TextView serviceText,
      TextView stockText, LinearLayout specLayout, BadgeView cartBadge, TextView cartCountText,
      TextView nameText, ImageView favoriteIcon, TextView favoriteText, RelativeLayout shopLayout,
      TextView shopNameText, TextView shopDescText, TextView detailTitleText,
      TextView reviewTitleText, TextView reviewCountText, TextView reviewText,
      LollipopFixedWebView detailWebView, TextView tagText, TextView tipText,
      LinearLayout footerLayout, RelativeLayout actionLayout, View divider, StateLayout stateLayout,
      Banner bannerView, PullPushLayout pullPushLayout, RelativeLayout bottomBarLayout,
      TextView bottomBarText, CardView cardView) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.priceLayout = priceLayout;
    this.shareIcon = shareIcon;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.stockText = stockText;
    this.specLayout = specLayout;
    this.cartBadge = cartBadge;
    this.cartCountText = cartCountText;
    this.nameText = nameText;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.shopLayout = shopLayout;
    this.shopNameText = shopNameText;
    this.shopDescText = shopDescText;
    this.detailTitleText = detailTitleText;
    this.reviewTitleText = reviewTitleText;
    this.reviewCountText = reviewCountText;
    this.reviewText = reviewText;
    this.detailWebView = detailWebView;
    this.tagText = tagText;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.stateLayout = stateLayout;
    this.bannerView = bannerView;
    this.pullPushLayout = pullPushLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBarText = bottomBarText;
    this.cardView = cardView;
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload and the one-argument inflate both route through the deprecated component
    // overloads with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommodityDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_commodity_detail; the result comes from the
    // component-taking bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommodityDetailsViewModel getViewModel() {
    // Returns whatever was last stored in viewModel, null until something assigns it.
    return viewModel;
  }

  /**
   * Abstract so the concrete binding can record the new model and schedule refreshes; getViewModel
   * reads the same viewModel field.
   */
  public abstract void setViewModel(@Nullable CommodityDetailsViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, so the layout id in this call governs all
    // of them.
    return ViewDataBinding.<FragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_commodity_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<FragmentCommodityDetailBinding>inflateInternal(inflater, R.layout.fragment_commodity_detail, null, false, component);
  }

  @Deprecated
  public static FragmentCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned the binding for fragment_commodity_detail,
    // which holds when the view came from that layout.
    return (FragmentCommodityDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_commodity_detail);
  }
}
