/*
 * Shows a checkout screen for the order products passed in the fragment arguments. It sums their
 * pay prices and lets the user pick a delivery address, a coupon and one of two payment types,
 * then submits the order. Arguments are read in c(), the product list and payment controls are set
 * up in a() through initPayView, and the observers registered in e() react to the address list,
 * the coupon list, the created order and the payment request. totalPrice and discountAmount are
 * shared between the coupon listener and the submit handler, so the total that is submitted
 * matches the payable label. The payment path reads orderResult, so the order observer must have
 * stored it before a payment request arrives.
 */
package c.s.j.submitorder;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubmitOrderFragmentBinding;
import app.address.ui.AddressFragment;
import ui.insertaddress.InsertAddressFragment;
import app.ui.orderdetail.OrderDetailFragment;
import app.velrorio.adapter.ProductAdapter;
import app.submitorder.popup.DiscountPopupAdapter;
import app.util.AppUtils;
import app.ui.click.SafeClickListener;
import app.thread.ThreadPoolManager;
import app.viewmodel.AppViewModelFactory;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.entity.elseuse.AddressId;
import com.sydenor.entity.orderbuy.OrderBuyEntity;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.orderbuy.OrderBuyRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

public class SubmitOrderFragment extends BaseFragment<SubmitOrderFragmentBinding, SubMitOrderViewModel> {
    //订单详情
    public static ArrayList<OrderBuyProductEntity> orderProducts;
    //总价
    public double totalPrice = 0.0;
    //支付类型 0 微信 1支付宝
    public static int payType = 0;
    //收获地址id
    public String selectedAddressId = "";
    /**
     * Created in bindAddressEvents and passed back to RxSubscriptions in onDestroy.
     */
    public Disposable addressDisposable;
    //下单成功后返回的实体
    public static OrderBuyEntity orderResult;
    /**
     * Last id received from an AddressId event on RxBus; when it is non-empty, the address
     * observer prefers the entry with this id.
     */
    public String addressId;
    //可选优惠券
    public List<FindDiscountsEntity.ListBean> discountList;
    public PopupWindow discountPopup;
    public DiscountPopupAdapter discountAdapter;
    public DiscountPopupAdapter.OnDiscountClickListener discountListener;
    /**
     * Its id is sent with the order, or "" when no coupon was picked.
     */
    public FindDiscountsEntity.ListBean selectedDiscount;
    //优惠券节省金额
    public double discountAmount = 0.0;
    public IWXAPI wxApi;
    /**
     * Read from the "delFlag" argument and sent with the product ids on submit.
     */
    public boolean deleteFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //统计应用启动数据
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes back the subscription that bindAddressEvents added.
        RxSubscriptions.b(addressDisposable);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    //微信
    private void payWithWechat(String request) {
        // Stored in wxApi because the pool task below sends the request through it.
        wxApi = WXAPIFactory.createWXAPI(Objects.requireNonNull(getActivity()), null);
        //未安装微信
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信！");
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //微信支付逻辑
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
                JSONObject jsonObject = new JSONObject(request);
                appId = jsonObject.getString("appid");
                partnerId = jsonObject.getString("partnerid");
                prepayId = jsonObject.getString("prepayid");
                packageValue = jsonObject.getString("package");
                nonceStr = jsonObject.getString("noncestr");
                timeStamp = jsonObject.getString("timestamp");
                sign = jsonObject.getString("sign");

                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                wxApi.sendReq(req);
            } catch (JSONException je) {
                je.printStackTrace();
            }
        });
        // Runs as soon as the task is queued, without waiting for the send or any payment outcome;
        // payType is 0 here, so no request string goes into the bundle.
        navigateToResult("");
    }

    //支付宝
    private void payWithAlipay(String request) {
        // The request string is not used to start a payment here; navigateToResult puts it into
        // the bundle because payType is 1 on this path.
        this.navigateToResult(request);
    }

    @Override
    public void f() {
    }

    //添加路由传参数据
    @Override
    public void c() {
        super.c();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Because orderProducts is static, a call without arguments leaves whatever list an
            // earlier instance stored.
            orderProducts = arguments.getParcelableArrayList("orderBuyProductList");
            deleteFlag = arguments.getBoolean("delFlag");
        }
    }

    @Override
    public void a(String request) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void e() {
        super.e();
        // Runs on each address-list delivery; selectedAddressId is reset first, so a list with no
        // usable entry keeps submission blocked.
        c_4.addressList.a(this, addressInfoEntities -> {
            selectedAddressId = "";
            // A non-empty list shows the chosen-address row and hides couponLayout; the submit
            // handler requires couponLayout to be hidden.
            if (addressInfoEntities.size() != 0) {
                b_4.invoiceRadioLayout.setVisibility(View.VISIBLE);
                b_4.couponLayout.setVisibility(View.GONE);
                // With an id from RxBus, each entry whose defaultStatus is 0 is shown as the loop
                // passes it, and the loop stops at the entry whose id equals addressId. Example:
                // for [A with status 0, B] and addressId equal to B's id, A is shown, then B
                // replaces it. If no id matches, the last status-0 entry stays shown.
                if (!AppUtils.isEmpty(addressId)) {
                    for (GetUserAddressEntity entity : addressInfoEntities) {
                        if (entity.getDefaultStatus() == 0) {
                            //默认地址
                            b_4.subtotalText.setText(entity.getProvince() + " " + entity.getCity() + " " + entity.getRegion());
                            b_4.freightText.setText(entity.getDetailAddress());
                            b_4.taxText.setText(entity.getName() + " " + entity.getPhoneNumber());
                            selectedAddressId = entity.getId();
                        }
                        if (entity.getId().equals(addressId)) {
                            b_4.subtotalText.setText(entity.getProvince() + " " + entity.getCity() + " " + entity.getRegion());
                            b_4.freightText.setText(entity.getDetailAddress());
                            b_4.taxText.setText(entity.getName() + " " + entity.getPhoneNumber());
                            selectedAddressId = entity.getId();
                            break;
                        }
                    }
                } else {
                    //默认地址
                    for (GetUserAddressEntity entity : addressInfoEntities) {
                        if (entity.getDefaultStatus() == 0) {
                            b_4.subtotalText.setText(entity.getProvince() + " " + entity.getCity() + " " + entity.getRegion());
                            b_4.freightText.setText(entity.getDetailAddress());
                            b_4.taxText.setText(entity.getName() + " " + entity.getPhoneNumber());
                            selectedAddressId = entity.getId();
                            break;
                        }
                    }
                }
            } else {
                //隐藏别人的选择地址布局
                b_4.couponLayout.setVisibility(View.VISIBLE);
                b_4.invoiceRadioLayout.setVisibility(View.GONE);
            }
        });
        //可用优惠券个数
        c_4.discountResult.a(this, resultBean -> {
            // An empty list only changes the label; discountList is assigned only when the list is
            // non-empty.
            if (resultBean.getList().size() == 0) {
                b_4.priceText.setText("暂无可使用的优惠券");
            } else {
                discountList = resultBean.getList();
                b_4.priceText.setText("可使用优惠券" + discountList.size() + "个");
            }
        });
        //拉起支付接口
        c_4.payResult.a(this, request -> {
            // A payment starts only when the stored payType agrees with the checked radio button;
            // otherwise the request is dropped.
            if (payType == 0 && b_4.wechatRadio.isChecked()) {
                payWithWechat(request);
            } else if (payType == 1 && b_4.cashRadio.isChecked()) {
                payWithAlipay(request);
            }
        });
        // Stores the created order so that navigateToResult can read its order number.
        c_4.orderResult.a(this, orderBuyEntity -> orderResult = orderBuyEntity);
    }

    @Override
    public SubMitOrderViewModel h() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication()))
                .get(SubMitOrderViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        bindAddressEvents();
        // Products are shown only when the arguments supplied a list; initPayView runs either way,
        // and its total stays 0 when the list is null.
        if (orderProducts != null) {
            c_4.calculateTotal(orderProducts);
            ProductAdapter adapter = new ProductAdapter();
            b_4.itemRecycler.setAdapter(adapter);
            adapter.setItems(orderProducts);
        }
        initPayView();
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_submit_order;
    }

    @Override
    public int g() {
        return 1;
    }

    //订阅地址变化
    private void bindAddressEvents() {
        //注册
        addressDisposable = RxBus.d().c(AddressId.class)
                .subscribe(message -> addressId = message.getAddressId());
        // 添加到管理队列
        RxSubscriptions.a(addressDisposable);
    }

    @SuppressLint("SetTextI18n")
    private void showDiscountPopup() {
        // Inflated with a null root, so the popup's own size applies: full width and content
        // height.
        View popupView = ((LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.submit_order_discount, null);
        discountPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        discountPopup.setFocusable(true);
        // A non-null background lets the focusable popup close on outside touches, which fires the
        // dismiss listener set below.
        discountPopup.setBackgroundDrawable(new BitmapDrawable());
        discountPopup.setAnimationStyle(R.style.pop_add);
        discountPopup.showAtLocation(b_4.addressLayout, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = popupView.findViewById(R.id.submit_order_discount_rv);
        // A new popup and RecyclerView are built on each call, but the adapter and listener are
        // kept in fields and reused; the listener reads discountPopup, so it dismisses the newest
        // popup.
        if (discountAdapter == null) {
            discountAdapter = new DiscountPopupAdapter();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(discountAdapter);
        discountAdapter.setData(discountList);
        if (discountListener == null) {
            discountListener = (position, discount) -> {
                selectedDiscount = discount;
                // The previous saving is added back first, so coupons never stack. Example: with a
                // total of 100 and a "85" percent coupon, d is 0.85 and the saving is about 100 ×
                // 0.15 = 15, leaving 85. Picking a 10-off coupon next restores 100, then leaves
                // 90.
                totalPrice += discountAmount;
                if (discount.getDiscountPercent() != null) {
                    double d = Double.parseDouble(discount.getDiscountPercent()) / 100;
                    //折扣优惠
                    discountAmount = AppUtils.truncateToTwoDecimals(totalPrice * (1 - AppUtils.truncateToTwoDecimals(d, "")), "");
                    totalPrice -= discountAmount;
                } else {
                    //金额抵扣
                    discountAmount = Double.parseDouble(discount.getDeductAmount());
                    totalPrice -= discountAmount;
                }
                // Only the payable label changes; emptyText keeps the undiscounted sum.
                b_4.payableText.setText(AppUtils.buildPriceSpan(getActivity(), "￥" + AppUtils.formatToTwoDecimals(totalPrice), 11, 12));
                b_4.priceText.setText("已节省" + AppUtils.formatToTwoDecimals(discountAmount) + "元");
                discountPopup.dismiss();
            };
        }
        discountAdapter.setListener(discountListener);
        // Dims the activity window while the popup is open; every dismissal path restores full
        // opacity through the dismiss listener.
        setWindowAlpha(0.618f);
        discountPopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    //初始化支付相关数据
    private void initPayView() {
        //默认是微信支付
        payType = 0;
        b_4.wechatRadio.setChecked(true);
        b_4.cashRadio.setChecked(false);
        // setCompoundDrawables uses each drawable's bounds as given, so every drawable is sized
        // here: 15 dp check marks on the right and 25 dp icons on the left.
        Drawable drawable0 = getResources().getDrawable(R.drawable.radio_check);
        drawable0.setBounds(0, 0, AppUtils.dpToPx(Objects.requireNonNull(getActivity()), 15)
                , AppUtils.dpToPx(getActivity(), 15));
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_check);
        drawable1.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 15), AppUtils.dpToPx(getActivity(), 15));
        Drawable drawable2 = getResources().getDrawable(R.mipmap.weixinicon);
        drawable2.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 25)
                , AppUtils.dpToPx(getActivity(), 25));
        Drawable drawable3 = getResources().getDrawable(R.mipmap.zhifubaoicon);
        drawable3.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 25)
                , AppUtils.dpToPx(getActivity(), 25));
        b_4.couponLayout.setVisibility(View.GONE);
        b_4.cashRadio.setCompoundDrawables(drawable3, null, drawable1, null);
        b_4.wechatRadio.setCompoundDrawables(drawable2, null, drawable0, null);
        // With nested scrolling off, the product list moves with contentScroll instead of
        // scrolling on its own.
        b_4.itemRecycler.setNestedScrollingEnabled(false);
        b_4.contentScroll.setFocusable(true);
        b_4.contentScroll.setFocusableInTouchMode(true);
        b_4.contentScroll.requestFocus();

        b_4.couponLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            //0填写收货地址
            bundle.putInt("flag", 0);
            a(InsertAddressFragment.class.getCanonicalName(), bundle);
        });
        b_4.invoiceRadioLayout.setOnClickListener(v -> b(AddressFragment.class.getCanonicalName()));
        // Does nothing until a non-empty coupon list has arrived; after that, each click opens the
        // popup or closes the open one.
        b_4.invoiceLayout.setOnClickListener(v -> {
            if (discountList != null) {
                if (discountPopup != null && discountPopup.isShowing()) {
                    discountPopup.dismiss();
                } else {
                    showDiscountPopup();
                }
            }
        });

        // The null check in the loop condition skips the sum when there is no list. Example:
        // quantity 2 at payPrice "9.90" adds 19.8. A non-numeric payPrice throws
        // NumberFormatException.
        for (int i = 0; orderProducts != null && i < orderProducts.size(); i++) {
            OrderBuyProductEntity orderBuyProduct = orderProducts.get(i);
            int quantity = orderBuyProduct.getQuantity();
            double price = Double.parseDouble(orderBuyProduct.getPayPrice());
            double total = quantity * price;
            totalPrice += total;
        }
        // Both labels start with the same undiscounted total; only payableText is later updated by
        // a coupon.
        b_4.emptyText.setText(AppUtils.buildPriceSpan(getActivity(), "￥" + AppUtils.formatToTwoDecimals(totalPrice), 9, 10));
        b_4.payableText.setText(AppUtils.buildPriceSpan(getActivity(), "￥" + AppUtils.formatToTwoDecimals(totalPrice), 11, 12));
        // Any other checked id leaves payType unchanged.
        b_4.payRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.weChat:
                    payType = 0;
                    break;
                case R.id.alipay:
                    payType = 1;
                    break;
            }
        });
        //提交订单
        b_4.submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                //判断网络
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                // Submitting needs both a chosen address id and a hidden couponLayout; otherwise
                // the user is asked to fill in an address.
                if (!"".equals(selectedAddressId) && b_4.couponLayout.getVisibility() != View.VISIBLE) {
                    List<OrderBuyRequest.ItemListBean> itemLists = new ArrayList<>();
                    ArrayList<String> deleteProducts = new ArrayList<>();
                    for (OrderBuyProductEntity orderBuyProductEntity : orderProducts) {
                        OrderBuyRequest.ItemListBean itemListBean = new OrderBuyRequest.ItemListBean();
                        itemListBean.setProductId(orderBuyProductEntity.getProductId());
                        itemListBean.setProductSkuId(orderBuyProductEntity.getProductSkuId());
                        itemListBean.setQuantity(orderBuyProductEntity.getQuantity());
                        // Re-parsing normalizes the price text, e.g. "9.90" becomes "9.9".
                        itemListBean.setPrice(String.valueOf(Double.parseDouble(orderBuyProductEntity.getPrice())));
                        itemListBean.setPayPrice(orderBuyProductEntity.getPayPrice());
                        itemListBean.setTotalPrice(orderBuyProductEntity.getTotalPrice());
                        itemListBean.setNewUserPromotionId(orderBuyProductEntity.getNewUserPromotionId());
                        itemListBean.setFlashPromotionId(orderBuyProductEntity.getFlashPromotionId());
                        // The user status is parsed for each item; a non-numeric value throws
                        // NumberFormatException and stops the submit.
                        itemListBean.setNewUserStatus(Integer.parseInt(c_4.getUserStatus()));
                        // Product ids are collected in list order and sent with deleteFlag.
                        deleteProducts.add(orderBuyProductEntity.getId());
                        itemLists.add(itemListBean);
                    }
                    //下单接口调用
                    String discountId = selectedDiscount != null ? selectedDiscount.getId() : "";
                    // Sends the discounted total and saving as they currently stand, the coupon id
                    // or "", and the current payType.
                    c_4.submitOrder(selectedAddressId, "" + AppUtils.formatToTwoDecimals(totalPrice), ""
                            + AppUtils.formatToTwoDecimals(discountAmount), discountId, payType, itemLists, deleteFlag, deleteProducts);
                } else {
                    ToastUtils.showShort("请填写收货地址！");
                }
            }

            @Override
            public void onFastClick(View v) {

            }
        });
    }

    //页面跳转
    private void navigateToResult(String request) {
        Bundle bundle = new Bundle();
        // Only the second payment type carries the request string; the WeChat path passes "" and
        // leaves it out.
        if (payType == 1) {
            bundle.putString("request", request);
        }
        // Throws if orderResult has not been set by the order observer before a payment request
        // arrives.
        bundle.putString("orderId", orderResult.getQueryOrderNo());
        bundle.putInt("payType", payType);
        bundle.putInt("status", 1);
        bundle.putString("where", "submitOrder");
        a(OrderDetailFragment.class.getCanonicalName(), bundle);
        c_4.g();
    }
}
