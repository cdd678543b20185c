/*
 * Manages the order list screen's server calls: it lists orders, confirms, cancels, deletes and
 * pays for them, and stores or reads a value through setOrderDel and getOrderDel. Each method
 * builds a request object from its arguments and the user id from d.getUserId(). It sends the
 * request through d, applies the scheduler and exception transformers, and subscribes with an
 * ApiDisposableObserver whose a() receives the response. Only the list query passes data out,
 * through orderListEvent. Delete and pay show a toast on success, and confirm and cancel leave the
 * response unused.
 */
package com.sydenor.ui.orderstatus;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.affirmorder.AffirmOrderRequest;
import com.sydenor.entity.cancelorder.CancelOrderRequest;
import com.sydenor.entity.delorder.DelOrderRequest;
import com.sydenor.entity.orderpay.OrderPayRequest;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.entity.orderquery.OrderQueryListRequest;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class OrderStatusViewModel extends BaseViewModel<DataRepository> {

    /**
     * Receives response.a() from each successful loadOrderList call; no other method here writes
     * to it.
     */
    public SingleLiveEvent<OrderQueryListEntity> orderListEvent = new SingleLiveEvent<>();
    /**
     * Binds the view's action to setOrderDel, so the value the command delivers is handed on to
     * d.setOrderDel.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(this::setOrderDel);
    public BindingCommand iconClickCommand = new BindingCommand<>(this::g);

    public OrderStatusViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The caller chooses the status filter and paging, because this view model keeps no page
     * counter. A call with page 2 and pageSize 10 sends exactly those numbers.
     */
    public void loadOrderList(int status, int page, int pageSize, boolean showLoading) {
        OrderQueryListRequest request = new OrderQueryListRequest();
        request.userId = d.getUserId();
        request.status = status;
        request.page = page;
        request.pageSize = pageSize;

        // k() on subscribe and f() on a response or an error are gated by the same showLoading
        // flag, so a silent refresh calls neither; change both together.
        d.queryOrderList(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading) OrderStatusViewModel.this.k();
                    }
                })
                .doOnError(throwable -> {
                    // doOnError runs before the error reaches the observer, so a failed request
                    // still makes the closing f() call that matches the k() made on subscribe.
                    if (showLoading) OrderStatusViewModel.this.f();
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<OrderQueryListEntity>>() {
                    @Override
                    public void a(BaseResponse<OrderQueryListEntity> response) {
                        // f() runs before the event is emitted, so the k()/f() pair is closed
                        // before observers react to the new list.
                        if (showLoading) OrderStatusViewModel.this.f();
                        // The list entity goes to observers as the server returned it, without
                        // filtering or merging with earlier pages.
                        orderListEvent.b(response.a());
                    }
                });
    }

    /**
     * The empty subscribe hook and empty a() mean the caller gets no signal of success or failure
     * from this call.
     */
    public void affirmOrder(String orderId) {
        AffirmOrderRequest request = new AffirmOrderRequest();
        request.orderId = orderId;
        request.userId = d.getUserId();

        d.affirmOrder(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {

                    }
                });
    }

    /**
     * Cancellation is keyed by parentOrderSn, not by an order id. The response is not read.
     */
    public void cancelOrder(String parentOrderSn) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.userId = d.getUserId();
        request.parentOrderSn = parentOrderSn;
        d.cancelOrder(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void a(BaseResponse CartResponse) {

            }
        });
    }

    /**
     * Nothing here reloads the list after a delete. To show the change, a caller has to call
     * loadOrderList again.
     */
    public void deleteOrder(String orderId) {
        DelOrderRequest request = new DelOrderRequest();
        request.userId = d.getUserId();
        request.orderId = orderId;

        d.deleteOrder(request)
                .compose(RxUtils.schedulersTransformer())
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
                        // The "Deleted successfully!" toast appears for every response that
                        // reaches a(). The Boolean payload is not read.
                        ToastUtils.showShort("删除成功！");
                    }
                });
    }

    /**
     * This method and getOrderDel pass straight through to d, and this class keeps no copy of the
     * value.
     */
    public void setOrderDel(String message) {
        d.setOrderDel(message);
    }

    public String getOrderDel() {
        return d.getOrderDel();
    }

    /**
     * payAmount is forwarded as the given String, without parsing or formatting here.
     */
    public void payOrder(String parentOrderSn, String payAmount) {
        OrderPayRequest request = new OrderPayRequest();
        request.userId = d.getUserId();
        request.parentOrderSn = parentOrderSn;
        request.payAmount = payAmount;

        d.payOrder(request)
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
                        // The "Payment successful" toast appears whatever String the response
                        // carries.
                        ToastUtils.showShort("支付成功");
                    }
                });
    }
}
