/*
 * Shows one product's detail page and lets the user add it to the cart, buy it now, or share it.
 * Product data and the cart count are loaded through an activity-scoped view model, and LiveData
 * observers fill the banner, prices, tags, detail images and HTML. A bottom popup is used to pick
 * specs and quantity, and it drives sku reloads, cart adds and the jump to order submission. The
 * popup, both observers and the click handlers share productInfo, skuInfo, quantity and buyMode. A
 * sku update assumes that a product load has already created skuInfo and that the popup views
 * exist, because sku loads are only requested from inside the popup.
 */
package app.ui.commoditydetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentCommodityDetailBinding;
import app.productselect.ProductAttrAdapter;
import app.login.verificationcode.VerificationCodeLoginFragment;
import c.s.j.submitorder.SubmitOrderFragment;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.bumptech.glide.Glide;
import com.itheima.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.productinfo.GetProductInfoEntiity;
import com.sydenor.entity.skuInfoEntity.GetSkuInfoEntity;
import com.sydenor.ui.commoditydetails.CommodityDetailsViewModel;
import com.sydenor.widget.AddAndSubView;
import com.sydenor.widget.banner.adapter.BannerImageAdapter;
import com.sydenor.widget.banner.config.IndicatorConfig;
import com.sydenor.widget.banner.holder.BannerImageHolder;
import com.sydenor.widget.banner.indicator.Indicator;
import com.sydenor.widget.scrollviewzoom.PullPushLayout;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import app.util.ScreenUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class CommodityDetailFragment extends BaseFragment<FragmentCommodityDetailBinding, CommodityDetailsViewModel> {

  public int selectedIndex;
  /**
   * Login state saved when the click listeners were last bound; onStart compares it with the live
   * state to detect a login or logout.
   */
  public boolean loggedIn;
  /**
   * Non-null spec values chosen in the popup, rebuilt on each selection and sent with the product
   * id to load the matching sku.
   */
  public ArrayList<String> selectedSpecs = new ArrayList();
  /**
   * Starts at 1 and persists across popup openings: it is read back from the quantity view on
   * dismiss, on add to cart and on order, then used to seed the view next time.
   */
  public int quantity = 1;
  /**
   * Null until the first product load arrives; the three popup triggers do nothing while it is
   * null.
   */
  public GetProductInfoEntiity productInfo;
  /**
   * Local sku the popup and order read from. Each product load replaces it with a copy of the
   * product's own sku fields, and each sku load overwrites it field by field.
   */
  public GetSkuInfoEntity skuInfo;
  /**
   * A new window is created on every showAddToCartPopup call; the cart-total observer dismisses
   * whichever one is current.
   */
  public PopupWindow addPopupWindow;
  /**
   * These popup views are reassigned each time the popup opens, and observeSkuChanges writes into
   * the latest set.
   */
  public AddAndSubView quantityView;
  public TextView popPriceView;
  public TextView popDiscountView;
  public TextView popContentView;
  public RoundedImageView popImageView;
  public Button addCartButton;
  public Button buyButton;
  public Button sureButton;
  public int buyMode; // 弹窗模式 0：加入购物车,立即购买 1：确定加入购物车 2：确定下单
  /**
   * Both ids come from the fragment arguments; skuId is then replaced by each loaded sku so later
   * reloads and cart adds target the chosen sku.
   */
  public String goodsId;
  public String skuId;
  /**
   * Cleared and refilled with exactly one entry in openOrderConfirm, then passed to the order
   * screen as a parcelable list.
   */
  public ArrayList<OrderBuyProductEntity> orderProducts = new ArrayList();
  public int scrollThreshold = 180;
  public Drawable normalDrawable;
  public Drawable pressedDrawable;
  public Drawable disabledDrawable;
  /**
   * Stays null when the fragment has no arguments, and then every product and cart-count load in
   * this class is skipped.
   */
  public Bundle arguments;

  /**
   * One listener serves all four share targets; only a result or an error shows a toast, while
   * start and cancel are ignored.
   */
  public UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      ToastUtils.showShort("");

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

      ToastUtils.showShort("");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Hands the activity result to the share SDK so it can finish and report shares that return
    // through another app's activity.
    UMShareAPI.get(Objects.requireNonNull(getActivity())).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PushAgent.getInstance(getActivity()).onAppStart();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs when login state changed since the listeners were bound, for example after the login
    // screen opened from the popup. It reloads prices and the cart count, and rebinding refreshes
    // the saved state so this fires once per change.
    if (loggedIn != viewModel.isLoggedIn()) {
      loadProductData();
      bindClickListeners();
    }
  }

  /**
   * Each of the three page triggers sets buyMode before opening the popup: priceLayout gives 0
   * (both buttons), serviceText gives 1 (confirm add to cart), stockText gives 2 (confirm order).
   */
  private void bindClickListeners() {
    loggedIn = viewModel.isLoggedIn();

    // 分享
    binding.shareIcon.setOnClickListener(v -> requestSharePermission());

    //加入购物车,立即购买
    binding.priceLayout.setOnClickListener(v -> {
      // Guards against opening the popup before the product observer has set both productInfo and
      // skuInfo.
      if (productInfo == null || skuInfo == null) {
        return;
      }
      buyMode = 0;
      showAddToCartPopup();
    });

    binding.serviceText.setOnClickListener(v -> {
      if (productInfo == null || skuInfo == null) {
        return;
      }
      buyMode = 1;
      showAddToCartPopup();
    });

    binding.stockText.setOnClickListener(v -> {
      if (productInfo == null || skuInfo == null) {
        return;
      }
      buyMode = 2;
      showAddToCartPopup();
    });
  }

  @Override
  public void initParam() {
    super.initParam();
    arguments = getArguments();
    if (arguments != null) {
      goodsId = arguments.getString("goodsId");
      skuId = arguments.getString("skuId");
    }
  }

  /**
   * When offline it only installs a retry action on the state layout and loads nothing; when
   * online it loads at once. In both paths the cart count is fetched only for a logged-in user.
   */
  private void loadProductData() {
    if (!NetworkUtils.isConnected()) {
      binding.stateLayout.setOnRetryListener(v -> {
        if (arguments != null) {
          viewModel.loadProductInfo(goodsId, skuId);
          if (viewModel.isLoggedIn()) {
            viewModel.loadCartCount();
          }
        }
      });
    } else {
      if (arguments != null) {
        viewModel.loadProductInfo(goodsId, skuId);
        if (viewModel.isLoggedIn()) {
          viewModel.loadCartCount();
        }
      }
    }
  }

  @SuppressLint("")
  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // 商品详情
    observeProductInfo();

    // sku信息更新
    observeSkuChanges();

    // 已加入购物车
    viewModel.cartTotalAmount.observe(this, amount -> {
      viewModel.loadCartCount();
      addPopupWindow.dismiss();
    });

    // 购物车商品数
    viewModel.cartCount.observe(this, count -> {
      binding.cartBadge.setBadgeNum(count);
      binding.cartBadge.setShowNum(true);
      binding.cartBadge.refresh();
    });
  }

  @SuppressLint("ClickableViewAccessibility")
  private void showAddToCartPopup() {
    LayoutInflater mLayoutInflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popView = mLayoutInflater.inflate(R.layout.detail_pop_add, null);
    addPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    addPopupWindow.setFocusable(true);
    // A background drawable is set so the focusable popup closes on an outside touch or the back
    // key.
    addPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    addPopupWindow.setAnimationStyle(R.style.pop_add);
    addPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    RelativeLayout relativeLayout = popView.findViewById(R.id.detail_pop_bg);

    //数量
    quantityView = popView.findViewById(R.id.detail_pop_addandrsub);
    // Clamps the shown quantity to stock, with 999 as the upper limit. Example: quantity 1 and sku
    // stock 50 gives max 50 and value 1. Sku stock 2000 gives max 999. Quantity 5 with sku stock 3
    // and product stock 10 gives max 3 and value 3.
    if (quantity > skuInfo.getStock()) {
      if (productInfo.getStock() < 999) {
        quantityView.setMaxValue(skuInfo.getStock());
        quantityView.setInitValue(skuInfo.getStock());
      } else {
        quantityView.setMaxValue(999);
        quantityView.setInitValue(quantity);
      }
    } else {
      if (skuInfo.getStock() < 999) {
        quantityView.setMaxValue(skuInfo.getStock());
        quantityView.setInitValue(quantity);
      } else {
        quantityView.setMaxValue(999);
        quantityView.setInitValue(quantity);
      }
    }

    // 加入购物车
    addCartButton = popView.findViewById(R.id.detail_pop_add_addcart);

    // 立即购买
    buyButton = popView.findViewById(R.id.detail_pop_add_buy);

    // 确定
    sureButton = popView.findViewById(R.id.detail_pop_add_sure);

    // Mode 0 shows add-to-cart and buy; modes 1 and 2 show only the confirm button.
    switch (buyMode) {
      case 0: // 加入购物车,立即购买
        addCartButton.setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.VISIBLE);
        break;
      case 1:
        sureButton.setVisibility(View.VISIBLE);
        sureButton.setText("");
        break;
      case 2:
        sureButton.setVisibility(View.VISIBLE);
        sureButton.setText("");
        break;
    }

    // In mode 1 confirm behaves like add to cart, and in mode 2 like buy now. A logged-out user is
    // sent to the login screen and the popup closes.
    sureButton.setOnClickListener(v -> {
      switch (buyMode) {
        case 1:
          if (!viewModel.isLoggedIn()) {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
            addPopupWindow.dismiss();
          } else {
            quantity = quantityView.getNum();
            // The price sent is taken from the popup's price text, which the rules below and the
            // sku observer keep in step with the shown price.
            String priceStr = popPriceView.getText().toString().replace("", "");
            viewModel.addToCart(goodsId, skuId, quantity, priceStr);
            viewModel.setCardStatus(true);
          }
          break;
        case 2:
          if (!viewModel.isLoggedIn()) {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
            addPopupWindow.dismiss();
          } else {
            // Leaving for the order screen is only allowed while a network connection exists.
            if (NetworkUtils.isConnected()) {
              openOrderConfirm();
            } else {
              ToastUtils.showShort("");
            }
          }
          break;
      }
    });
    addCartButton.setOnClickListener(v -> {
      if (!viewModel.isLoggedIn()) {
        startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        addPopupWindow.dismiss();
      } else {
        quantity = quantityView.getNum();
        String priceStr = popPriceView.getText().toString().replace("", "");
        viewModel.addToCart(goodsId, skuId, quantity, priceStr);
        viewModel.setCardStatus(true);
      }
    });
    buyButton.setOnClickListener(v -> {
      if (!viewModel.isLoggedIn()) {
        startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        addPopupWindow.dismiss();
      } else {
        if (NetworkUtils.isConnected()) {
          openOrderConfirm();
        } else {
          ToastUtils.showShort("");
        }
      }
    });

    //价格
    popPriceView = popView.findViewById(R.id.detail_pop_price);
    // Price priority is new-user price, then flash price, then regular price. A logged-out user
    // sees the new-user price with the buttons unchanged. A logged-in user whose status is normal
    // also sees it, but add-to-cart is disabled, and confirm is disabled too except in mode 2. So
    // that price can only be ordered directly.
    if (skuInfo.getNewUserPromotionPrice() != null && !viewModel.isLoggedIn()) {
      String priceText = "" + skuInfo.getNewUserPromotionPrice();
      popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
    } else if (skuInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
      String priceText = "" + skuInfo.getNewUserPromotionPrice();
      popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
      addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
      addCartButton.setClickable(false);
      if (buyMode != 2) {
        sureButton.setBackgroundResource(R.drawable.circle_button_brown);
        sureButton.setClickable(false);
      } else {
        sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        sureButton.setClickable(true);
      }
    } else if (skuInfo.getFlashPromotionPrice() != null) {
      String priceText = "" + skuInfo.getFlashPromotionPrice();
      popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
      addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
      addCartButton.setClickable(true);
      sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
      sureButton.setClickable(true);
      // With a flash price, add-to-cart, buy and confirm are each enabled only while sku stock is
      // above 0; at 0 all three get the brown disabled look.
      if (skuInfo.getStock() > 0) {
        addCartButton.setClickable(true);
        addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
        buyButton.setClickable(true);
        buyButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
      } else {
        addCartButton.setClickable(false);
        addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
        buyButton.setClickable(false);
        buyButton.setBackgroundResource(R.drawable.circle_button_brown);
      }

      if (skuInfo.getStock() > 0) {
        sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        sureButton.setClickable(true);
      } else {
        sureButton.setBackgroundResource(R.drawable.circle_button_brown);
        sureButton.setClickable(false);
      }
    } else {
      // Regular price follows the same stock rule: stock 0 disables every action button.
      String priceText = "" + skuInfo.getPrice();
      popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
      sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
      sureButton.setClickable(true);
      if (skuInfo.getStock() > 0) {
        addCartButton.setClickable(true);
        addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
        buyButton.setClickable(true);
        buyButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
      } else {
        addCartButton.setClickable(false);
        addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
        buyButton.setClickable(false);
        buyButton.setBackgroundResource(R.drawable.circle_button_brown);
      }

      if (skuInfo.getStock() > 0) {
        sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        sureButton.setClickable(true);
      } else {
        sureButton.setBackgroundResource(R.drawable.circle_button_brown);
        sureButton.setClickable(false);
      }

    }

    //优惠
    popDiscountView = popView.findViewById(R.id.detail_pop_youhui);
    // The original price is shown struck through as the reference price.
    String replace = "" + skuInfo.getOriginalPrice();
    popDiscountView.setText(replace);
    // setFlags replaces every paint flag, so anti-aliasing has to be set again here along with the
    // strike-through.
    popDiscountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    //商品描述
    popContentView = popView.findViewById(R.id.detail_pop_content);
    popContentView.setText("" + skuInfo.getItemAttrValValue());

    //图像
    popImageView = popView.findViewById(R.id.detail_pop_image);
    ViewAdapter.load(popImageView, skuInfo.getSkuPic());
    Glide.with(popImageView.getContext()).load(skuInfo.getSkuPic()).into(popImageView);

    RecyclerView recyclerView = popView.findViewById(R.id.detail_pop_add_rv);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setNestedScrollingEnabled(false);
    // The adapter receives the product and the spec text currently shown on the page.
    ProductAttrAdapter attrAdapter = new ProductAttrAdapter(getActivity(), productInfo, binding.detailTitleText.getText().toString());
    recyclerView.setAdapter(attrAdapter);
    // Null entries stand for attributes not yet chosen and are dropped. The sku request result
    // arrives in observeSkuChanges, which updates this popup.
    attrAdapter.setListener((itemIndex, specValueIndex, newSpec) -> {
      selectedSpecs.clear();
      for (String value : newSpec) {
        if (value != null) {
          selectedSpecs.add(value);
        }
      }
      viewModel.loadSkuInfo(productInfo.getProductId(), selectedSpecs);
    });

    // Touching the popup background hides the soft keyboard and moves focus to the quantity view.
    // It returns false so the touch still reaches other handlers.
    relativeLayout.setOnTouchListener((v, event) -> {
      AppUtils.hideKeyboard(v);
      quantityView.setFocusable(true);
      quantityView.setFocusableInTouchMode(true);
      quantityView.requestFocus();
      return false;
    });
    // The page is dimmed while the popup shows; dismissing it restores full opacity and keeps the
    // entered quantity.
    setWindowAlpha(0.618f);
    addPopupWindow.setOnDismissListener(() -> {
      quantity = quantityView.getNum();
      setWindowAlpha(1.0f);
    });
  }

  /**
   * Builds the single order line from skuInfo and the current quantity, then opens order
   * submission with it and closes the popup.
   */
  private void openOrderConfirm() {
    orderProducts.clear();
    quantity = quantityView.getNum();
    Bundle bundle = new Bundle();
    OrderBuyProductEntity orderProductEntity = new OrderBuyProductEntity();
    orderProductEntity.setProductId(skuInfo.getProductId());
    orderProductEntity.setProductSkuId(skuInfo.getProductSkuId());
    orderProductEntity.setQuantity(quantity);
    orderProductEntity.setPrice(skuInfo.getOriginalPrice());
    // The pay price follows the popup's priority, except that a new-user price counts only for a
    // logged-in user whose status is normal. The list price stays the original price.
    if (skuInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
      orderProductEntity.setPayPrice(skuInfo.getNewUserPromotionPrice());
    } else if (skuInfo.getFlashPromotionPrice() != null) {
      orderProductEntity.setPayPrice(skuInfo.getFlashPromotionPrice());
    } else {
      orderProductEntity.setPayPrice(skuInfo.getPrice());
    }

    // Total is the pay price times quantity, computed as a float and stored as text. Example:
    // flash price "12.5" and quantity 3 give 37.5, stored as "37.5".
    float totalPrice;
    if (skuInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
      totalPrice = Float.parseFloat(skuInfo.getNewUserPromotionPrice()) * quantity;
    } else {
      if (skuInfo.getFlashPromotionPrice() != null) {
        totalPrice = Float.parseFloat(skuInfo.getFlashPromotionPrice()) * quantity;
      } else {
        totalPrice = Float.parseFloat(skuInfo.getPrice()) * quantity;
      }
    }
    orderProductEntity.setTotalPrice("" + totalPrice);
    // At most one promotion id is attached: the new-user id when it applies, otherwise the flash
    // id if there is one.
    if (skuInfo.getNewUserPromotionId() != null && viewModel.isUserStatusNormal()) {
      orderProductEntity.setNewUserPromotionId(skuInfo.getNewUserPromotionId());
    } else {
      if (skuInfo.getFlashPromotionId() != null) {
        orderProductEntity.setFlashPromotionId(skuInfo.getFlashPromotionId());
      }
    }
    orderProductEntity.setNewUserStatus(skuInfo.getNewUserStatus());
    orderProductEntity.setProductPic(skuInfo.getSkuPic());
    orderProductEntity.setProductName(skuInfo.getName());
    orderProductEntity.setProductSpecification(skuInfo.getItemAttrValValue());
    orderProducts.add(orderProductEntity);
    bundle.putParcelableArrayList("orderBuyProductList", orderProducts);
    // The order screen receives delFlag false together with the product list.
    bundle.putBoolean("delFlag", false);
    startContainerActivity(SubmitOrderFragment.class.getCanonicalName(), bundle);
    addPopupWindow.dismiss();
  }

  @SuppressLint("")
  private void observeProductInfo() {
    // Every product load redraws the whole page. The page price uses the same priority as the
    // popup. The popup buttons are null-checked because the popup may not have been opened yet.
    viewModel.productInfo.observe(this, productInfo -> {
      this.productInfo = productInfo;
      binding.stateLayout.showContent();
      initBanner(productInfo.getAlbumPicsList());
      addDetailImages(productInfo.getDetailPics());
      if (productInfo.getNewUserPromotionPrice() != null && !viewModel.isLoggedIn()) {
        String priceText = "" + productInfo.getNewUserPromotionPrice();
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), priceText, 13, 14));
      } else if (productInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
        String priceText = "" + productInfo.getNewUserPromotionPrice();
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), priceText, 13, 14));
        binding.serviceText.setBackgroundResource(R.drawable.circle_button_brown);
        binding.serviceText.setClickable(false);
        if (addCartButton != null && buyMode != 2) {
          addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
          addCartButton.setClickable(false);
        }
        if (sureButton != null) {
          sureButton.setBackgroundResource(R.drawable.circle_button_brown);
          sureButton.setClickable(false);
        }
      } else if (productInfo.getFlashPromotionPrice() != null) {
        String priceText = "" + productInfo.getFlashPromotionPrice();
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), priceText, 13, 14));
        binding.serviceText.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
        binding.serviceText.setClickable(true);
        if (addCartButton != null) {
          addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
          addCartButton.setClickable(true);
        }
      } else {
        String priceText = "" + productInfo.getPrice();
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), priceText, 13, 14));
        binding.serviceText.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
        binding.serviceText.setClickable(true);
        if (addCartButton != null) {
          addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
          addCartButton.setClickable(true);
        }
        if (sureButton != null) {
          sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
          sureButton.setClickable(true);
        }
      }

      // Either tag alone makes the spec row visible; neither this rule nor the recommendation rule
      // hides its container again on a later load.
      if (productInfo.getTag1() != null && !productInfo.getTag1().isEmpty()) {
        binding.specLayout.setVisibility(View.VISIBLE);
        binding.reviewText.setVisibility(View.VISIBLE);
        binding.reviewText.setText(productInfo.getTag1());
      }

      if (productInfo.getTag2() != null && !productInfo.getTag2().isEmpty()) {
        binding.specLayout.setVisibility(View.VISIBLE);
        binding.reviewTitleText.setVisibility(View.VISIBLE);
        binding.reviewTitleText.setText(productInfo.getTag2());
      }

      binding.tipText.setText("" + productInfo.getOriginalPrice());
      binding.tipText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      binding.tagText.setText("" + productInfo.getSale() + "");

      binding.shopNameText.setText(productInfo.getName());
      binding.shopDescText.setText(productInfo.getDescription());
      binding.detailTitleText.setText(productInfo.getItemAttrValValue());

      // The footer appears if either recommendation is present; an empty one only hides its own
      // text.
      if (!AppUtils.isEmpty(productInfo.getRecommon1())) {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.priceText.setText(productInfo.getRecommon1());
      } else {
        binding.priceText.setVisibility(View.GONE);
      }

      if (!AppUtils.isEmpty(productInfo.getRecommon2())) {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.originalPriceText.setText(productInfo.getRecommon2());
      } else {
        binding.originalPriceText.setVisibility(View.GONE);
      }

      // Each "<img" tag gets an inline style capping its width at 100%, so detail images fit the
      // web view. The HTML is loaded with no base URL.
      binding.detailWebView.loadDataWithBaseURL(null, productInfo.getDetailDesc().replace("<img", "<img style=display:;max-width:100%;"), "text/html", "utf-8", null);
      // A new skuInfo is built from the product's own sku fields, so the popup has a default sku
      // before the user picks any specs.
      skuInfo = new GetSkuInfoEntity();
      skuInfo.setFlashPromotionId(productInfo.getFlashPromotionId());
      skuInfo.setFlashPromotionPrice(productInfo.getFlashPromotionPrice());
      skuInfo.setItemAttrValValue(productInfo.getItemAttrValValue());
      skuInfo.setName(productInfo.getName());
      skuInfo.setNewUserPromotionId(productInfo.getNewUserPromotionId());
      skuInfo.setNewUserPromotionPrice(productInfo.getNewUserPromotionPrice());
      skuInfo.setNewUserStatus(productInfo.getNewUserStatus());
      skuInfo.setOriginalPrice(productInfo.getOriginalPrice());
      skuInfo.setPrice(productInfo.getPrice());
      skuInfo.setProductId(productInfo.getProductId());
      skuInfo.setProductSkuId(productInfo.getProductSkuId());
      skuInfo.setSale(productInfo.getSale());
      skuInfo.setSkuPic(productInfo.getSkuPic());
      skuInfo.setStock(productInfo.getStock());
    });
  }

  @SuppressLint("")
  private void observeSkuChanges() {
    // Copies each field into the existing skuInfo rather than replacing it. This needs a product
    // load to have created skuInfo first, and the popup views to exist, which holds because sku
    // loads are only requested from the popup.
    viewModel.skuInfo.observe(this, skuInfo -> {
      this.skuInfo.setFlashPromotionId(skuInfo.getFlashPromotionId());
      this.skuInfo.setFlashPromotionPrice(skuInfo.getFlashPromotionPrice());
      this.skuInfo.setItemAttrValValue(skuInfo.getItemAttrValValue());
      this.skuInfo.setName(skuInfo.getName());
      this.skuInfo.setNewUserPromotionId(skuInfo.getNewUserPromotionId());
      this.skuInfo.setNewUserPromotionPrice(skuInfo.getNewUserPromotionPrice());
      this.skuInfo.setNewUserStatus(skuInfo.getNewUserStatus());
      this.skuInfo.setOriginalPrice(skuInfo.getOriginalPrice());
      this.skuInfo.setPrice(skuInfo.getPrice());
      this.skuInfo.setProductId(skuInfo.getProductId());
      this.skuInfo.setProductSkuId(skuInfo.getProductSkuId());
      this.skuInfo.setSale(skuInfo.getSale());
      this.skuInfo.setSkuPic(skuInfo.getSkuPic());
      this.skuInfo.setStock(skuInfo.getStock());
      // The stock becomes the maximum with no 999 cap here. Example: stock 0 gives max 0, and the
      // value is set to 0 further down.
      quantityView.setMaxValue(skuInfo.getStock());
      ViewAdapter.load(popImageView, skuInfo.getSkuPic());
      // Later cart adds and reloads use the sku id just loaded.
      skuId = skuInfo.getProductSkuId();
      // The popup price and button rules repeat those in showAddToCartPopup. The page's
      // add-to-cart trigger is also switched, so the page and popup stay consistent after a spec
      // change.
      if (skuInfo.getNewUserPromotionPrice() != null && !viewModel.isLoggedIn()) {
        String priceText = "" + skuInfo.getNewUserPromotionPrice();
        popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
      } else if (skuInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
        String priceText = "" + skuInfo.getNewUserPromotionPrice();
        popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
        binding.serviceText.setBackgroundResource(R.drawable.circle_button_brown);
        binding.serviceText.setClickable(false);
        if (quantityView != null) {
          quantityView.setInitValue(1);
        }
        addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
        addCartButton.setClickable(false);
        if (sureButton != null && buyMode != 2) {
          sureButton.setBackgroundResource(R.drawable.circle_button_brown);
          sureButton.setClickable(false);
        }
      } else if (skuInfo.getFlashPromotionPrice() != null) {
        String priceText = "" + skuInfo.getFlashPromotionPrice();
        popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
        binding.serviceText.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
        binding.serviceText.setClickable(true);
        sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        sureButton.setClickable(true);
        if (skuInfo.getStock() > 0) {
          addCartButton.setClickable(true);
          addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
          buyButton.setClickable(true);
          buyButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        } else {
          addCartButton.setClickable(false);
          addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
          buyButton.setClickable(false);
          buyButton.setBackgroundResource(R.drawable.circle_button_brown);
        }

        if (skuInfo.getStock() > 0) {
          sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
          sureButton.setClickable(true);
        } else {
          sureButton.setBackgroundResource(R.drawable.circle_button_brown);
          sureButton.setClickable(false);
        }

      } else {
        String priceText = "" + skuInfo.getPrice();
        popPriceView.setText(AppUtils.buildPriceSpan(popPriceView.getContext(), priceText, 12, 13));
        if (skuInfo.getStock() > 0) {
          sureButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
          sureButton.setClickable(true);
        } else {
          sureButton.setBackgroundResource(R.drawable.circle_button_brown);
          sureButton.setClickable(false);
        }
        if (skuInfo.getStock() > 0) {
          addCartButton.setClickable(true);
          addCartButton.setBackgroundResource(R.drawable.cirele_button_ed9b6d);
          buyButton.setClickable(true);
          buyButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
        } else {
          addCartButton.setClickable(false);
          addCartButton.setBackgroundResource(R.drawable.circle_button_brown);
          buyButton.setClickable(false);
          buyButton.setBackgroundResource(R.drawable.circle_button_brown);
        }

      }
      // The page price has no logged-out branch here: a logged-out user sees the flash or regular
      // price after a spec change.
      if (skuInfo.getNewUserPromotionPrice() != null && viewModel.isUserStatusNormal()) {
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), "" + skuInfo.getNewUserPromotionPrice(), 13, 14));
      } else if (skuInfo.getFlashPromotionPrice() != null) {
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), "" + skuInfo.getFlashPromotionPrice(), 13, 14));
      } else {
        binding.reviewCountText.setText(AppUtils.buildPriceSpan(getActivity(), "" + skuInfo.getPrice(), 13, 14));
      }
      popDiscountView.setText("" + skuInfo.getOriginalPrice());
      popContentView.setText("" + skuInfo.getItemAttrValValue());
      binding.detailTitleText.setText(skuInfo.getItemAttrValValue());
      // With stock left, the remembered quantity is restored; with none, the value drops to 0.
      if (this.skuInfo.getStock() > 0) {
        quantityView.setInitValue(quantity);
      } else {
        quantityView.setInitValue(0);
      }
    });
  }

  /**
   * Fills the banner with the album pictures and keeps a position counter beside it. Of the
   * listener callbacks, only page selection does any work.
   */
  private void initBanner(final List<String> albumPics) {
    String cartCountText = "" + albumPics.size() + "</small></font>";
    binding.cartCountText.setText(Html.fromHtml(cartCountText));
    binding.bannerView.
        setAdapter(new BannerImageAdapter<String>(albumPics) {
          @Override
          public void onBindView(BannerImageHolder holder, String data, int position, int size) {
            ViewAdapter.load(holder.imageView, data);
          }
        })
        .addBannerLifecycleObserver(this)
        .setOnBannerListener((data, position) -> {
        }).addOnPageChangeListener(new Indicator() {
      @Override
      public IndicatorConfig getIndicatorConfig() {
        return null;
      }

      @NonNull
      @Override
      public View getIndicatorView() {
        return null;
      }

      @RequiresApi(api = Build.VERSION_CODES.N)
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // The counter is built as HTML, with the total in small white text. Example: position 2 of
        // 5 pictures shows 3 followed by a small "/5".
        String cartCountText = position + 1 + "<font color= '#ffffff'><small>/" + albumPics.size() + "</small></font>";
        binding.cartCountText.setText(Html.fromHtml(cartCountText));
      }

      @Override
      public void onPageChanged(int count, int position) {

      }
    });

  }

  /**
   * Existing images are removed first, so each reload (retry, network change, login change)
   * replaces them instead of adding duplicates. Each image is full width with height following its
   * content.
   */
  private void addDetailImages(List<String> images) {
    binding.bottomLayout.removeAllViews();
    for (int i = 0; i < images.size(); i++) {
      ImageView imageView = new ImageView(getActivity());
      imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewAdapter.load(imageView, images.get(i));
      binding.bottomLayout.addView(imageView);
    }
  }

  @SuppressLint("CheckResult")
  private void requestSharePermission() {
    RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
    // The share popup opens only when both storage permissions are granted.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) {
            showSharePopup();
          } else {
            ToastUtils.showShort("");
          }
        });
  }

  /**
   * Share targets whose app is not installed are hidden; the Weibo option is always shown. The
   * popup sits at the bottom of the window, and serviceLayout only supplies the window to attach
   * to.
   */
  private void showSharePopup() {
    LayoutInflater mLayoutInflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popView = mLayoutInflater.inflate(R.layout.commodity_details_pop, null);
    PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    pop.setFocusable(true);
    pop.setBackgroundDrawable(new BitmapDrawable());
    pop.setAnimationStyle(R.style.pop_add);
    pop.showAtLocation(binding.serviceLayout, Gravity.BOTTOM, 0, 0);

    // 分享到QQ
    LinearLayout qqLayout = popView.findViewById(R.id.commodity_detail_pop_qq);
    // 分享到朋友圈
    LinearLayout circleLayout = popView.findViewById(R.id.commodity_detail_pop_pengyouquan);
    // 分享到微信
    LinearLayout wechatLayout = popView.findViewById(R.id.commodity_detail_pop_weixin);
    // 分享到微博
    LinearLayout weiboLayout = popView.findViewById(R.id.commodity_detail_pop_weibo);

    if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)) {
      circleLayout.setVisibility(View.GONE);
    }
    if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
      wechatLayout.setVisibility(View.GONE);
    }
    if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
      qqLayout.setVisibility(View.GONE);
    }
    // Each handler reads productInfo when clicked, so it shares the latest loaded product.
    qqLayout.setOnClickListener(view -> shareToQq(productInfo.getName(), productInfo.getDescription(), productInfo.getShareLink(), productInfo.getSkuPic()));
    wechatLayout.setOnClickListener(view -> shareToWeChat(productInfo.getName(), productInfo.getDescription(), productInfo.getShareLink(), productInfo.getSkuPic()));
    circleLayout.setOnClickListener(view -> shareToWeChatCircle(productInfo.getName(), productInfo.getDescription(), productInfo.getShareLink(), productInfo.getSkuPic()));
    // shareToSina takes the link first and the image before the description; the arguments here
    // follow that order.
    weiboLayout.setOnClickListener(view -> shareToSina(productInfo.getShareLink(), productInfo.getName(), productInfo.getSkuPic(), productInfo.getDescription()));
    setWindowAlpha(0.618f);
    pop.setOnDismissListener(() -> setWindowAlpha(1.0f));
  }

  /**
   * Changes the alpha of the whole activity window: 0.618 dims it behind a popup and 1.0 restores
   * it.
   */
  private void setWindowAlpha(float alpha) {
    WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
    lp.alpha = alpha;
    getActivity().getWindow().setAttributes(lp);
  }

  /**
   * Shares a web card with the product name as title, the product picture as thumbnail, and the
   * description.
   */
  private void shareToQq(String name, String description, String shareLink, String shareImage) {
    UMWeb web = new UMWeb(shareLink);
    web.setTitle(name);
    web.setThumb(new UMImage(getActivity(), shareImage));
    web.setDescription(description);
    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
  }

  /**
   * Shares plain text made of name, description and link joined by single spaces, with the product
   * picture attached.
   */
  private void shareToSina(String shareLink, String name, String shareImage, String description) {
    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withText(name + " " + description + " " + shareLink).withMedia(new UMImage(getActivity(), shareImage)).setCallback(shareListener).share();
  }

  private void shareToWeChat(String name, String description, String shareLink, String shareImage) {
    UMWeb web = new UMWeb(shareLink);
    web.setTitle(name);
    web.setThumb(new UMImage(getActivity(), shareImage));
    web.setDescription(description);
    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
  }

  /**
   * Unlike the other web shares, this card carries only the link and thumbnail, with no title or
   * description.
   */
  private void shareToWeChatCircle(String name, String description, String shareLink, String shareImage) {
    UMWeb web = new UMWeb(shareLink);
    web.setThumb(new UMImage(getActivity(), shareImage));
    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
  }

  private void initScrollListener() {
    // The scroll offset in pixels is used directly as the alpha of the header text, bar and
    // divider. At offset 0 they are fully transparent and they fade in as the page scrolls.
    binding.pullPushLayout.setOnTouchEventMoveListenre(new PullPushLayout.OnTouchEventMoveListener() {
      @Override
      public void onScroll(int scrollY) {
        int a = scrollThreshold - scrollY;
        binding.couponText.setTextColor(Color.argb(scrollY, 41, 45, 57));
        binding.couponLayout.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
        binding.divider.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
      }

      @Override
      public void onScrollStart(int startX, int starY) {
      }

      @Override
      public void onScrollEnd(int endX, int endY) {
      }
    });
  }

  /**
   * Sets the status bar to a transparent color and sizes the divider to the status bar height, so
   * it acts as a spacer under it.
   */
  private void initTransparentStatusBar() {
    setStatusBarColor(getActivity(), binding.divider, true, R.color.color_00000000);
    int statusBarHeight = ScreenUtils.getStatusBarHeight(Objects.requireNonNull(getActivity()));
    ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
    lp.height = statusBarHeight;
    binding.divider.setLayoutParams(lp);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs once the view exists, because the status bar setup reads and resizes binding views.
    initTransparentStatusBar();
  }

  /**
   * First load of the page: requests data, binds the popup triggers and their login snapshot, then
   * attaches the scroll fade.
   */
  @Override
  public void initData() {
    super.initData();
    // 加载商品详情
    loadProductData();

    bindClickListeners();

    // 滚动监听
    initScrollListener();
  }

  @Override
  public void showDialog(String message) {
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_commodity_detail;
  }

  @Override
  public CommodityDetailsViewModel initViewModel() {
    // The view model is scoped to the activity, so it outlives this fragment. Its LiveData keeps
    // the last values and delivers them again to a re-created fragment's observers.
    AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    return ViewModelProviders.of(getActivity(), factory).get(CommodityDetailsViewModel.class);
  }

  @Override
  public void dismissDialog() {
  }

  @NetworkChange(netType = NetType.AUTO)
  public void onNetworkChanged(NetType type) {
    switch (type) {
      case NONE:
        ToastUtils.showShort("");
        break;
      case AUTO:
        break;
      case WIFI:
        if (arguments != null) {
          viewModel.loadProductInfo(goodsId, skuId);
          if (viewModel.isLoggedIn()) {
            viewModel.loadCartCount();
          }
        }
        break;
      case CMNET:
        if (arguments != null) {
          viewModel.loadProductInfo(goodsId, skuId);
          if (viewModel.isLoggedIn()) {
            viewModel.loadCartCount();
          }
        }
        break;
      case CMWAP:
        if (arguments != null) {
          viewModel.loadProductInfo(goodsId, skuId);
          if (viewModel.isLoggedIn()) {
            viewModel.loadCartCount();
          }
        }
        break;
      default:
        break;
    }
  }
}
