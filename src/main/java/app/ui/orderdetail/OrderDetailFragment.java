/*
 * Shows one order's receiver, goods, amounts and status, and starts payment through WeChat or
 * Alipay. Order details arrive through the orderInfoEvent observer, which stores them in orderInfo
 * and fills the views. For an unpaid order it also starts a 30-minute payment countdown.
 * navigateToPaySuccess and several button handlers read the stored orderInfo. payType, taken from
 * the arguments or the radio group, picks the payment path for a returned pay request and the
 * label on the success page. Success can come from the Alipay callback, a WeChat BaseResp on the
 * event bus, or a statusEvent value of 0, and each leads to navigateToPaySuccess.
 */
package app.ui.orderdetail;

import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.alipay.AlipayFacade;
import app.databinding.FragmentOrderDetailsBinding;
import ui.logisticsdetails.LogisticsDetailsFragment;
import app.velrorio.VelroRioFragment;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.orderdetail.OrderDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.DensityUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailsBinding, OrderDetailViewModel> {
    public CountDownTimer countDownTimer;
    public IWXAPI wxApi;
    /**
     * Order status taken from the arguments, using the codes 1 to 5 handled by updateStatusView;
     * only 1 starts the payment countdown.
     */
    public int status;// 订单状态
    public String orderId;
    /**
     * Null until the first orderInfoEvent; navigateToPaySuccess and onStart check for null, while
     * the button handlers read it directly.
     */
    public OrderQueryInfoEntity orderInfo;
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Sum of product quantities over the item list, recomputed on every orderInfoEvent and passed
     * to the success page.
     */
    public int totalNum = 0;
    /**
     * 0 selects WeChat and 1 selects Alipay, following the labels in this class.
     */
    public int payType = 0;

    /**
     * Static bridges let PayCountDownTimer, which holds only a fragment reference, switch the
     * status view and reach the page binding.
     */
    static void updateStatus(OrderDetailFragment fragment, int status) {
        fragment.updateStatusView(status);
    }

    static ViewDataBinding getBinding(OrderDetailFragment fragment) {
        return fragment.b_4;
    }

    /**
     * requireNonNull throws if the fragment has no activity when the view model is built.
     */
    @Override public OrderDetailViewModel h() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity())
            .getApplication()))
            .get(OrderDetailViewModel.class);
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_order_details;
    }

    @Override public void c() {
        super.c();
        // Reset before the arguments are read, so missing arguments leave WeChat selected.
        payType = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getString("orderId");
            status = arguments.getInt("status");
            payType = arguments.getInt("payType");
            where = arguments.getString("where", "no");
            // An Alipay request passed in the arguments is paid at once, before any order details
            // have loaded.
            if (payType == 1) {
                payByAlipay(arguments.getString("request"));
            }
        }
    }

    /**
     * Defaults to "no" when the argument is absent; onStart acts only when it equals
     * "submitOrder".
     */
    public String where;

    @Override
    @SuppressLint("SetTextI18n")
    public void e() {
        super.e();
        // Each event rewrites every field, so repeated events replace rather than add to what is
        // shown.
        c_4.orderInfoEvent.a(this, orderInfo -> {
            this.orderInfo = orderInfo;
            // The province is written only when it is non-empty; otherwise remarkText keeps its
            // previous text.
            if (!AppUtils.isEmpty(orderInfo.getReceiverProvince())) {
                b_4.remarkText.setText(orderInfo.getReceiverProvince());
            }
            b_4.cityText.setText(orderInfo.getReceiverCity());
            b_4.regionText.setText(orderInfo.getReceiverRegion());
            b_4.detailAddressText.setText(orderInfo.getReceiverDetailAddress());
            b_4.receiverNameText.setText(orderInfo.getReceiverName());
            b_4.phoneText.setText(orderInfo.getReceiverPhone());

            // An order without an item list gets one item built from the order's own product
            // fields. This way the quantity loop below and navigateToPaySuccess always have a list
            // to walk.
            if (orderInfo.getItemList() == null) {
                ArrayList<OrderQueryInfoEntity.ItemListBean> itemList = new ArrayList<>();
                OrderQueryInfoEntity.ItemListBean itemListBean = new OrderQueryInfoEntity.ItemListBean();
                itemListBean.setItemAttrValValue(orderInfo.getItemAttrValValue());
                itemListBean.setProductName(orderInfo.getProductName());
                itemListBean.setPayAmount("" + orderInfo.getSubPayAmount());
                itemListBean.setProductQuantity(orderInfo.getProductQuantity());
                itemListBean.setProductSkuPic(orderInfo.getSkuPic());
                itemList.add(itemListBean);
                orderInfo.setItemList(itemList);
            }
            // Reset before summing so a repeated event does not add to the old total; quantities 2
            // and 3 show "共5件".
            totalNum = 0;
            for (OrderQueryInfoEntity.ItemListBean itemListBean : orderInfo.getItemList()) {
                totalNum += itemListBean.getProductQuantity();
            }
            b_4.totalNumText.setText("共" + totalNum + "件");
            // Rounds half up to two places, so 19.9 shows as ￥19.90; formatTotalAmount below is
            // computed the same way for a second view.
            String totalAmount = new java.math.BigDecimal(orderInfo.getTotalAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString();
            b_4.totalPriceText.setText(
                AppUtils.buildPriceSpan(getActivity(), "￥" + totalAmount, 9, 10));
            String formatTotalAmount =
                new java.math.BigDecimal(orderInfo.getTotalAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();
            b_4.totalAmountText.setText("￥" + formatTotalAmount);
            String formatPromotionAmount =
                new java.math.BigDecimal(orderInfo.getPromotionAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString();
            b_4.promotionAmountText.setText("￥" + formatPromotionAmount);
            String formatPayAmount = new BigDecimal(orderInfo.getPayAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString();
            b_4.payAmountText.setText(AppUtils.buildPriceSpan(getActivity(), "￥" + formatPayAmount, 9, 10));
            // receiverPhoneText holds the order number and receiverAddressText the delivery
            // number; the two copy handlers in setupListeners read these views back.
            b_4.receiverPhoneText.setText(orderInfo.getOrderSn());
            b_4.orderCreateTimeText.setText(orderInfo.getCreateTime());
            b_4.payTypeText.setText(orderInfo.getPayType());
            b_4.paymentTimeText.setText(orderInfo.getPaymentTime());
            b_4.deliveryCompanyText.setText(orderInfo.getDeliveryCompany());
            b_4.receiverAddressText.setText(orderInfo.getDeliverySn());
            b_4.payPriceText.setText(
                AppUtils.buildPriceSpan(getActivity(), "￥" + AppUtils.formatToTwoDecimals(orderInfo.getPayAmount()), 12,
                    14));
            if (status == 1) {
                // 待付款
                b_4.goodsLayout.setVisibility(View.VISIBLE);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(orderInfo.getCreateTime());
                    long dateTie = System.currentTimeMillis();
                    // 下单后 30 分钟内需完成付款
                    long pastTime = date.getTime() + 1800000;
                    long remainingTime = pastTime - dateTie;
                    // Any running timer is cancelled first, so a repeated event does not leave two
                    // timers writing the same view.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (remainingTime > 0) {
                        countDownTimer = new PayCountDownTimer(this, remainingTime, 1000);
                        countDownTimer.start();
                    } else {
                        // A passed deadline goes straight to the closed view, as the timer's
                        // onFinish would.
                        updateStatusView(5);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Sends a returned pay request down the path that matches the current payType; any other
        // payType value does nothing.
        c_4.payResultEvent.a(Objects.requireNonNull(getActivity()), request -> {
            if (payType == 0) {
                // 微信支付
                payByWeChat(request);
            } else if (payType == 1) {
                // 支付宝支付
                payByAlipay(request);
            }
        });
        // A value of 0 counts as paid and opens the success page; any other value is ignored.
        c_4.statusEvent.a(getActivity(), integer -> {
            if (integer == 0) {
                navigateToPaySuccess();
            }
        });
    }

    /**
     * Shows a toast and stops when the WeChat app is missing. The request JSON is parsed and sent
     * on a new thread. A missing key throws JSONException, which is only printed, so no payment
     * starts and no message is shown. The outcome is handled in subscribePayResult.
     */
    private void payByWeChat(String request) {
        wxApi = WXAPIFactory.createWXAPI(Objects.requireNonNull(getActivity()), null);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信！");
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        new Thread(() -> {
            try {
                JSONObject json = new JSONObject(request);
                String appId = json.getString("appid");
                String partnerId = json.getString("partnerid");
                String prepayId = json.getString("prepayid");
                String packageValue = json.getString("package");
                String nonceStr = json.getString("noncestr");
                String timeStamp = json.getString("timestamp");
                String sign = json.getString("sign");

                PayReq request1 = new PayReq();
                request1.appId = appId;
                request1.partnerId = partnerId;
                request1.prepayId = prepayId;
                request1.packageValue = packageValue;
                request1.nonceStr = nonceStr;
                request1.timeStamp = timeStamp;
                request1.sign = sign;
                wxApi.sendReq(request1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * On success the new-user status is cleared before the success page opens; errors show the
     * returned status and message, and cancel shows a toast.
     */
    private void payByAlipay(String request) {
        AlipayFacade alipayFacade = AlipayFacade.getInstance(getActivity());
        alipayFacade.pay(request, new AlipayFacade.PayCallback() {
            @Override public void onError(int status, String s) {
                ToastUtils.showShort("支付失败>" + status + " " + s);
            }

            @Override public void onSuccess() {
                ToastUtils.showShort("订单支付成功");
                c_4.clearNewUserStatus();
                navigateToPaySuccess();
            }

            @Override public void onCancel() {
                ToastUtils.showShort("订单取消成功");
            }
        });
    }

    /**
     * Checks the radio that matches payType, then requests the details and sets up icons,
     * listeners and the WeChat result subscription.
     */
    @Override public void a() {
        super.a();
        if (payType == 0) {
            b_4.payMethodRadio.setChecked(true);
        } else {
            b_4.optionRadio.setChecked(true);
        }
        setupPayIcons();
        setupListeners();
        subscribePayResult();
    }

    @Override public int g() {
        return 1;
    }

    @Override public void f() {

    }

    @Override public void a(String response) {

    }

    private void setupPayIcons() {
        // The detail request starts here; the status view at the end is applied from the argument
        // status, whenever the details arrive.
        c_4.loadOrderDetail(orderId, status);
        // setCompoundDrawables draws each drawable within its own bounds, so every icon gets
        // setBounds first: check marks from 15.0F, payment logos from 25.0F.
        Drawable drawableRight = getResources().getDrawable(R.drawable.radio_check);
        drawableRight.setBounds(0, 0, DensityUtils.a(Objects.requireNonNull(getActivity()), 15.0F), DensityUtils.a(getActivity(), 15.0F));
        Drawable drawableRight2 = getResources().getDrawable(R.drawable.radio_check);
        drawableRight2.setBounds(0, 0, DensityUtils.a(getActivity(), 15.0F), DensityUtils.a(getActivity(), 15.0F));

        Drawable drawableLeft = getResources().getDrawable(R.mipmap.weixinicon);
        drawableLeft.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 25.0F), AppUtils.dpToPx(getActivity(), 25.0F));
        Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.zhifubaoicon);
        drawableLeft1.setBounds(0, 0, AppUtils.dpToPx(getActivity(), 25.0F), AppUtils.dpToPx(getActivity(), 25.0F));
        b_4.optionRadio.setCompoundDrawables(drawableLeft1, null, drawableRight2, null);
        b_4.payMethodRadio.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        // 根据订单状态显示及隐藏UI
        updateStatusView(status);
    }

    private void setupListeners() {
        b_4.methodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids other than weChat and alipay leave payType unchanged.
            switch (checkedId) {
                case R.id.weChat:
                    payType = 0;
                    break;
                case R.id.alipay:
                    payType = 1;
                    break;
                default:
                    break;
            }
        });
        // Cancels by the parent order number, so it depends on orderInfo having loaded.
        b_4.primaryButton.setOnClickListener(v -> {
            String orderSn = orderInfo.getParentOrderSn();
            showCancelDialog(orderSn);
        });
        b_4.secondaryButton.setOnClickListener(v -> {
            // Checks the network first, then asks for payment of the parent order with the pay
            // amount and the payType currently selected.
            if (!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络错误");
                return;
            }
            c_4.payOrder(orderInfo.getParentOrderSn(), String.valueOf(orderInfo.getPayAmount()),
                payType);
        });
        // This handler and the payButton handler both open the logistics page with company,
        // delivery number and receiver phone. They differ only in the fixed "orderId" string they
        // pass.
        b_4.contactButton.setOnClickListener(v -> {
            Bundle data = new Bundle();
            data.putString("deliveryCompany", orderInfo.getDeliveryCompany());
            data.putString("deliverySn", orderInfo.getDeliverySn());
            data.putString("receiverPhone", orderInfo.getReceiverPhone());
            data.putString("orderId", "3");
            a(LogisticsDetailsFragment.class.getCanonicalName(), data);

        });
        b_4.refundButton.setOnClickListener(v -> {
            // Confirms receipt, then calls setOrderDel, as every order-changing action in this
            // class does.
            c_4.confirmReceipt(orderId);
            c_4.setOrderDel("" + orderId);
        });
        b_4.payButton.setOnClickListener(v -> {
            Bundle data = new Bundle();
            data.putString("deliveryCompany", orderInfo.getDeliveryCompany());
            data.putString("deliverySn", orderInfo.getDeliverySn());
            data.putString("receiverPhone", orderInfo.getReceiverPhone());
            data.putString("orderId", "4");
            a(LogisticsDetailsFragment.class.getCanonicalName(), data);
        });

        // Both buttons open the same delete dialog for this order id.
        b_4.confirmButton.setOnClickListener(v -> {
            showDeleteDialog(orderId);
        });
        b_4.cancelButton.setOnClickListener(v -> {
            showDeleteDialog(orderId);
        });
        // 复制
        b_4.payTimeText.setOnClickListener(v -> {
            String text = b_4.receiverPhoneText.getText().toString();
            AppUtils.copyToClipboard(Objects.requireNonNull(getActivity()), text);
            ToastUtils.showShort("复制成功");
        });
        // Copies the delivery number, which is shown in receiverAddressText.
        b_4.statusText.setOnClickListener(v -> {
            String text = b_4.receiverAddressText.getText().toString();
            AppUtils.copyToClipboard(Objects.requireNonNull(getActivity()), text);
            ToastUtils.showShort("复制成功");
        });
    }

    /**
     * Nothing opens without a network connection. Confirming dismisses the dialog, calls
     * showDialog, cancels by parent order number and calls setOrderDel. The other button only
     * closes the dialog.
     */
    private void showCancelDialog(String orderSn) {
        if (!me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        MaterialDialog dialog = MaterialDialogUtils.createDialog(getActivity(), contentView);
        dialog.show();

        TextView cancelText = contentView.findViewById(R.id.dialog_order_cancel);
        cancelText.setText("再考虑下");
        TextView sureText = contentView.findViewById(R.id.dialog_order_sure);
        sureText.setText("取消订单");
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
            c_4.showDialog();
            c_4.cancelOrder(orderSn);
            c_4.setOrderDel("" + orderId);
        });
    }

    /**
     * Reuses the cancel layout with delete wording. Unlike showCancelDialog, it opens without a
     * network check, and it takes the order id rather than an order number.
     */
    private void showDeleteDialog(String orderId) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order_del_pop, null, false);
        MaterialDialog dialog = MaterialDialogUtils.createDialog(getActivity(), contentView);
        dialog.show();

        TextView titleText = contentView.findViewById(R.id.dialog_content);
        titleText.setText("您确认要删除此订单吗?");
        TextView cancelText = contentView.findViewById(R.id.dialog_order_cancel);
        cancelText.setText("取消");
        TextView sureText = contentView.findViewById(R.id.dialog_order_sure);
        sureText.setText("删除");
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
        });
        sureText.setOnClickListener(v -> {
            dialog.dismiss();
            c_4.deleteOrder(orderId);
            c_4.showDialog();
            c_4.setOrderDel("" + orderId);
        });
    }

    /**
     * Acts only on WeChat pay responses from the event bus. ERR_OK opens the success page and
     * clears new-user status, and ERR_COMM shows a failure toast. Every other code, user cancel
     * included, shows the cancel toast. The disposable is kept so onDestroy can remove the
     * subscription.
     */
    private void subscribePayResult() {
        RxSubscriptions.a(disposable = me.goldze.mvvmhabit.bus.RxBus.d()
            .d(BaseResp.class)
            .subscribe(baseResp -> {
                if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            // 支付成功
                            navigateToPaySuccess();
                            c_4.clearNewUserStatus();
                            break;
                        case BaseResp.ErrCode.ERR_COMM:
                            ToastUtils.showShort("支付失败！");
                            break;
                        default:
                            ToastUtils.showShort("取消支付！");
                            break;
                    }
                }
            }));
    }

    /**
     * Does nothing until details have loaded, so a success signal that arrives earlier is dropped.
     * The item list walked here may be the one built in the orderInfoEvent observer. After the
     * success page opens, the order goes through setOrderDel and finish.
     */
    private void navigateToPaySuccess() {
        if (orderInfo == null) {
            return;
        }
        Bundle data = new Bundle();
        GetUserAddressEntity checkedAddress = new GetUserAddressEntity();
        if (!AppUtils.isEmpty(orderInfo.getReceiverProvince())) {
            checkedAddress.setProvince(orderInfo.getReceiverProvince());
        }
        checkedAddress.setCity(orderInfo.getReceiverCity());
        checkedAddress.setRegion(orderInfo.getReceiverRegion());
        checkedAddress.setDetailAddress(orderInfo.getReceiverDetailAddress());
        checkedAddress.setName(orderInfo.getReceiverName());
        checkedAddress.setPhoneNumber(orderInfo.getReceiverPhone());
        data.putParcelable("checkedAddress", checkedAddress);

        ArrayList<OrderBuyProductEntity> orderBuyProductList = new ArrayList<>();
        for (OrderQueryInfoEntity.ItemListBean itemListBean : orderInfo.getItemList()) {
            OrderBuyProductEntity orderBuyProductEntity = new OrderBuyProductEntity();
            orderBuyProductEntity.setProductPic(itemListBean.getProductSkuPic());
            orderBuyProductEntity.setProductName(itemListBean.getProductName());
            orderBuyProductEntity.setPayPrice(itemListBean.getPayAmount());
            orderBuyProductEntity.setProductSpecification(itemListBean.getItemAttrValValue());
            orderBuyProductEntity.setQuantity(itemListBean.getProductQuantity());
            orderBuyProductList.add(orderBuyProductEntity);
        }
        data.putParcelableArrayList("orderBuyProductList", orderBuyProductList);
        data.putString("payPrice", String.valueOf(orderInfo.getPayAmount()));
        data.putString("discountPrice",
            AppUtils.formatToTwoDecimals(orderInfo.getPromotionAmount()));
        data.putString("totalPrice", String.valueOf(orderInfo.getTotalAmount()));
        data.putInt("totalNum", totalNum);
        // Any payType other than 0 or 1 leaves "payType" out of the bundle.
        if (payType == 0) {
            data.putString("payType", "微信");
        } else if (payType == 1) {
            data.putString("payType", "支付宝");
        }
        // payTime is the device clock now, not a time read from the order.
        long createdTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String payTime = format.format(new Date(createdTime));
        data.putString("payTime", payTime);
        a(VelroRioFragment.class.getCanonicalName(), data);
        c_4.setOrderDel("" + orderId);
        c_4.finish();
    }

    @Override public void onStart() {
        super.onStart();
        if (orderInfo != null) {
            // Re-queries the status on return to a WeChat order that came from "submitOrder";
            // nothing is queried until details have loaded.
            if (payType == 0 && ("submitOrder").equals(where)) {
                c_4.queryOrderStatus(orderInfo.getParentOrderSn());
            }
        }

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription and stops the countdown, so neither writes to this
        // fragment's views after it is destroyed.
        RxSubscriptions.b(disposable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sets texts and visibility for each status code, going by the texts each case sets: 1
     * awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 completed, 5 closed. Each case
     * changes only the views it names, so earlier changes stay; unknown codes change nothing.
     */
    private void updateStatusView(int status) {
        switch (status) {
            case 1:
                // 待付款
                b_4.createTimeText.setText("待付款");
                b_4.orderIdText.setText("等待付款");
                b_4.remarkLayout.setVisibility(View.GONE);
                b_4.statusBar.setVisibility(View.GONE);
                b_4.priceBar.setVisibility(View.GONE);
                b_4.bottomBar.setVisibility(View.GONE);
                b_4.timelineLayout.setVisibility(View.GONE);
                b_4.actionLayout.setVisibility(View.VISIBLE);
                b_4.shopImage.setImageResource(R.mipmap.detailsshijian);
                break;
            case 2:
                b_4.createTimeText.setText("待发货");
                b_4.orderIdText.setText("待发货");
                b_4.shopNameText.setVisibility(View.GONE);
                b_4.bottomBar.setVisibility(View.GONE);
                b_4.timelineLayout.setVisibility(View.GONE);
                b_4.shopImage.setImageResource(R.mipmap.detailsshijian);
                break;
            case 3:
                b_4.shopNameText.setVisibility(View.GONE);
                b_4.createTimeText.setText("待收货");
                b_4.orderIdText.setText("等待收货");
                b_4.couponLayout.setVisibility(View.VISIBLE);
                b_4.shopImage.setImageResource(R.mipmap.detaildaishouhuo);
                break;
            case 4:
                b_4.shopNameText.setVisibility(View.GONE);
                b_4.orderIdText.setText("订单交易成功");
                b_4.createTimeText.setText("已完成");
                b_4.reviewLayout.setVisibility(View.VISIBLE);
                b_4.shopImage.setImageResource(R.mipmap.detailsduihao);
                break;
            case 5:
                // Reached from status 5, a passed deadline or a finished countdown; it hides the
                // payment actions and goods layout.
                b_4.shopNameText.setVisibility(View.GONE);
                b_4.createTimeText.setText("已关闭");
                b_4.orderIdText.setText("订单已关闭");
                b_4.statusBar.setVisibility(View.GONE);
                b_4.priceBar.setVisibility(View.GONE);
                b_4.bottomBar.setVisibility(View.GONE);
                b_4.timelineLayout.setVisibility(View.GONE);
                b_4.actionLayout.setVisibility(View.GONE);
                b_4.goodsLayout.setVisibility(View.GONE);
                b_4.trackingLayout.setVisibility(View.VISIBLE);
                b_4.shopImage.setImageResource(R.mipmap.detailscuohao);
                b_4.remarkLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

}
