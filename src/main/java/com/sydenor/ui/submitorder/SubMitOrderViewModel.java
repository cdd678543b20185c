/*
 * Drives an order checkout in four steps: it loads the user's addresses on every start, sums the
 * chosen products to request matching discounts, submits the order, and chains payment onto the
 * order response. calculateTotal and submitOrder share the running totals in totalCount,
 * totalAmount and totalPrice. calculateTotal must run before submitOrder, or the order goes out
 * with a total of 0.00. Each result reaches the view through its own SingleLiveEvent. Every
 * request goes through the repository with the RxUtils transformers and hands its subscription to
 * the view model.
 */
package com.sydenor.ui.submitorder;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;

import com.sydenor.entity.delcart.DelCartRequest;
import com.sydenor.entity.discount.FindDiscountRequest;
import com.sydenor.entity.discount.FindDiscountsEntity;
import com.sydenor.entity.orderbuy.OrderBuyEntity;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.orderbuy.OrderBuyRequest;
import com.sydenor.entity.orderpay.OrderPayRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 提交订单容器页VM：管理地址、优惠券、提交订单与支付流程
 */
public class SubMitOrderViewModel extends BaseViewModel<DataRepository> {
    public static final String TAG = "SubmitOrderFragment";
    /**
     * Holds the summed quantity across calculateTotal calls; it starts at zero and is only ever
     * added to, never reset here.
     */
    public int totalCount = 0;
    /**
     * Holds the sum of payPrice times quantity; a second calculateTotal call on the same instance
     * adds onto the earlier sum.
     */
    public double totalAmount = 0.0;
    /**
     * Holds String.valueOf(totalAmount) and stays null until calculateTotal runs; for 28.0 it
     * reads "28.0", not "28.00".
     */
    public String totalPrice;

    public ObservableField<String> countText = new ObservableField<>();

    public int getTotalCount() { return totalCount; }

    public String getTotalPrice() { return totalPrice; }

    // 支付与折扣相关的响应式数据
    public SingleLiveEvent<String> payResult = new SingleLiveEvent<>();
    public SingleLiveEvent<FindDiscountsEntity> discountResult = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderBuyEntity> orderResult = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<GetUserAddressEntity>> addressList = new SingleLiveEvent<>();

    public SubMitOrderViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand submitCommand = new BindingCommand<>(this::g);

    public void loadAddresses() {
        GetUserAddressRequest request = new GetUserAddressRequest(model.getUserId(),1,10);
        model.getUserAddresses(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .subscribe(new ApiDisposableObserver<BaseResponse<List<GetUserAddressEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<GetUserAddressEntity>> response) {
                        // The cast requires the repository to deliver its list as an ArrayList,
                        // because the event is typed ArrayList<GetUserAddressEntity>.
                        addressList.b((ArrayList<GetUserAddressEntity>) response.a());
                    }
                });
    }

    public void clearNewUserStatus() {
        // Stores "1", the counterpart of the "0" that getUserStatus documents for a new user.
        model.setUserStatus("1");
    }

    // 计算总额并请求折扣
    public void calculateTotal(ArrayList<OrderBuyProductEntity> productEntityArrayList) {
        // For example, payPrice "12.50" with quantity 2 and "3" with quantity 1 give totalCount 3
        // and totalAmount 28.0, so countText becomes 共3件 and findDiscounts receives "28.0". A
        // payPrice that is not a number makes Double.parseDouble throw NumberFormatException, and
        // the totals keep the items already added. An empty list leaves the totals unchanged but
        // still triggers a discount request.
        for (OrderBuyProductEntity productEntity : productEntityArrayList) {
            totalCount += productEntity.getQuantity();
            // Calculate total price
            final double price = Double.parseDouble(productEntity.getPayPrice()) * productEntity.getQuantity();
            totalAmount += price;
        }
        totalPrice = String.valueOf(totalAmount);
        countText.set("共" + totalCount + "件");
        findDiscounts(totalPrice);
    }

    // 根据金额查询适用优惠
    private void findDiscounts(String amount) {
        // The amount is totalPrice in its String.valueOf form, not the two-decimal form that
        // submitOrder sends.
        model.findDiscounts(new FindDiscountRequest(model.getUserId(),0,1,10000,amount))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<FindDiscountsEntity>>() {
                    @Override
                    public void a(BaseResponse<FindDiscountsEntity> response) {
                        discountResult.b(response.a());
                    }
                });
    }

    // 提交订单并在成功后调用支付
    public void submitOrder(String receiveAddressId,
                            String payAmount, String promotionAmount, String discountId, int payType,
                            List<OrderBuyRequest.ItemListBean> itemList, boolean needDeleteCart, ArrayList<String> ids) {
        final OrderBuyRequest orderBuyRequest = new OrderBuyRequest();
        orderBuyRequest.setUserId(model.getUserId());
        orderBuyRequest.setReceiveAddressId(receiveAddressId);
        // Uses the running totalAmount rather than a caller value; 28.0 becomes "28.00" here,
        // while totalPrice and the discount request keep "28.0".
        orderBuyRequest.setTotalAmount(new DecimalFormat("0.00").format(totalAmount));
        orderBuyRequest.setPayAmount(payAmount);
        orderBuyRequest.setPromotionAmount(promotionAmount);
        orderBuyRequest.setDiscountId(discountId);
        orderBuyRequest.setPayType(payType);
        orderBuyRequest.setItemList(itemList);

        model.buyOrder(orderBuyRequest)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .subscribe(new ApiDisposableObserver<BaseResponse<OrderBuyEntity>>() {
                    @Override
                    public void a(BaseResponse<OrderBuyEntity> response) {
                        // Cart deletion starts before the order event is published and runs
                        // independently of the payment request that follows.
                        if(needDeleteCart){
                            // 提交成功后删除购物车选中项
                            deleteCart(ids);
                        }
                        // The order event is published before payment starts; payment then uses
                        // the pay order number from this response with the same payAmount and
                        // payType the order was submitted with.
                        orderResult.b(response.a());
                        // 订单成功后直接发起支付
                        payOrder(response.a().getPayOrderNo(), payAmount, payType);
                    }
                });
    }

    // 支付订单入口
    private void payOrder(String parentOrderSn, String payAmount, int payType) {
        OrderPayRequest orderPayRequest = new OrderPayRequest();
        orderPayRequest.userId = model.getUserId();
        orderPayRequest.parentOrderSn = parentOrderSn;
        orderPayRequest.payAmount = payAmount;
        orderPayRequest.payType = payType;

        model.payOrder(orderPayRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void a(BaseResponse<String> response) {
                        payResult.b(response.a());
                    }
                });
    }

    // 删除购物车选中项
    private void deleteCart(ArrayList<String> ids) {
        final DelCartRequest delCartRequest = new DelCartRequest();
        delCartRequest.setIds(ids);
        // The card status flag is set to true before the delete request is sent, so it does not
        // depend on the deletion response.
        markCardStatus();
        model.deleteCart(delCartRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    // The delete response carries nothing that this view model reads.
                    @Override
                    public void a(BaseResponse response) {
                    }
                });
    }

    private void markCardStatus() {
        model.setCardStatus(true);
    }

    /**
     * Returns the stored user status, "0" for a new user.
     */
    public String getUserStatus() {
        return model.getUserStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time onStart is called, so addressList fires again on every start.
        loadAddresses();
    }
}
