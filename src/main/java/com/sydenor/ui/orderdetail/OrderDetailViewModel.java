/*
 * Drives an order detail screen: each request method builds one request from the id returned by
 * getUserId and the caller's order identifiers, sends it through d with the library's scheduler
 * and exception transformers, and reports back through a SingleLiveEvent or a toast.
 * loadOrderDetail also turns the returned item list into child view models in orderItems, which
 * itemBinding renders with the item_detail layout. The view supplies the order ids on every call;
 * nothing here keeps them between calls.
 */
package com.sydenor.ui.orderdetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.data.repository.DataRepository;
import app.orderdetail.item.OrderDetailItemViewModel;

import com.sydenor.R;
import com.sydenor.entity.affirmorder.AffirmOrderRequest;
import com.sydenor.entity.cancelorder.CancelOrderRequest;
import com.sydenor.entity.delorder.DelOrderRequest;
import com.sydenor.entity.orderpay.OrderPayRequest;
import com.sydenor.entity.orderqueryinfo.OrderQueryInfoEntity;
import com.sydenor.entity.orderqueryinfo.OrderQueryInfoRequest;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderDetailViewModel extends BaseViewModel<DataRepository> {

    /**
     * These three events each carry one server result to the observing view: the full order info,
     * the payment call's string result and the Integer from the status query.
     */
    public SingleLiveEvent<OrderQueryInfoEntity> orderInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> payResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();

    /**
     * Row view models for the order's goods; each is created with this parent view model and one
     * item bean.
     */
    public ObservableList<OrderDetailItemViewModel> orderItems = new ObservableArrayList<>();
    public ItemBinding<OrderDetailItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_detail);

    public BindingCommand queryStatusCommand = new BindingCommand<>(this::g);

    public OrderDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * status is passed into the query unchanged alongside orderId; the caller decides which value
     * to send.
     */
    public void loadOrderDetail(String orderId, int status) {
        OrderQueryInfoRequest request = new OrderQueryInfoRequest();
        request.userId = d.getUserId();
        request.orderId = orderId;
        request.status = status;
        d.queryOrderInfo(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<OrderQueryInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<OrderQueryInfoEntity> response) {
                        // The entity is emitted before any row is added, so observers receive the
                        // order data first.
                        orderInfoEvent.b(response.getResult());

                        // 添加商品子项数据
                        for (OrderQueryInfoEntity.ItemListBean bean : response.getResult().getItemList()) {
                            // 创建子项ViewModel
                            OrderDetailItemViewModel itemViewModel = new OrderDetailItemViewModel(OrderDetailViewModel.this, bean);
                            orderItems.add(itemViewModel);
                        }
                    }
                });
    }

    public void confirmReceipt(String orderId) {
        AffirmOrderRequest request = new AffirmOrderRequest();
        request.orderId = orderId;
        request.userId = d.getUserId();
        d.affirmOrder(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse s) {
                        // The qualified OrderDetailViewModel.this makes the view model's j run
                        // rather than any same-named member of the anonymous observer; the 收货成功
                        // toast follows it.
                        OrderDetailViewModel.this.j();
                        ToastUtils.showShort("收货成功");
                    }
                });
    }

    public void cancelOrder(String parentOrderSn) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.userId = d.getUserId();
        // Cancellation is keyed by parentOrderSn, whereas confirm and delete send orderId.
        request.parentOrderSn = parentOrderSn;

        // Here doOnSubscribe(this) is applied before the exception transformer, the reverse of the
        // order used by the other requests in this class.
        d.cancelOrder(request).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse s) {
                    }
                });
    }

    public void deleteOrder(String orderId) {
        DelOrderRequest request = new DelOrderRequest();
        request.userId = d.getUserId();
        request.orderId = orderId;
        d.deleteOrder(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void a(BaseResponse<Boolean> response) {
                        // The Boolean result is not inspected; any successful response shows the
                        // 删除成功！ toast.
                        ToastUtils.showShort("删除成功！");
                    }
                });
    }

    /**
     * 订单状态查询接口
     */

    public void queryOrderStatus(String parentOrderSn) {
        OrderQueryInfoRequest request = new OrderQueryInfoRequest();
        request.userId = d.getUserId();
        request.parentOrderSn = parentOrderSn;
        // Although described as a status query, it calls queryOrderCount with parentOrderSn and
        // emits the Integer result on statusEvent.
        d.queryOrderCount(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<Integer>>() {
                    @Override
                    public void a(BaseResponse<Integer> response) {
                        statusEvent.b(response.getResult());
                    }
                });
    }

    public void setOrderDel(String str) {
        // Passes the caller's string straight to d.setOrderDel; no network request is made here.
        d.setOrderDel(str);
    }

    public void clearNewUserStatus() {
        // Passes the literal 1 to d.setUserStatus; no request is sent.
        d.setUserStatus("1");
    }


    public void payOrder(String orderId, String payAmount, int payMode) {
        OrderPayRequest request = new OrderPayRequest();
        request.userId = d.getUserId();
        // The orderId parameter is sent as parentOrderSn, the amount stays a string and payMode
        // becomes payType, so callers must pass the parent order number here.
        request.parentOrderSn = orderId;
        request.payAmount = payAmount;
        request.payType = payMode;
        d.payOrder(request).compose(RxUtils.schedulersTransformer())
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
                        // The string result is forwarded unchanged to payResultEvent for the view
                        // to act on.
                        payResultEvent.b(response.getResult());
                    }
                });

    }
}
