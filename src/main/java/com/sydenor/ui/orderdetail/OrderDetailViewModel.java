package com.sydenor.ui.orderdetail;

import a.b.g0;
import a.o.x;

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

import d.a.v0.g_2;

import g.b.a.k_2;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class OrderDetailViewModel extends BaseViewModel<DataRepository> {

    /**
     * Carries the full order detail as soon as loadOrderDetail gets a response. This happens
     * before any item view models are created.
     */
    public g.a.a.f.f.a_2<OrderQueryInfoEntity> orderInfoEvent = new g.a.a.f.f.a_2<>();
    /**
     * Carries the string result of payOrder unchanged.
     */
    public g.a.a.f.f.a_2<String> payResultEvent = new g.a.a.f.f.a_2<>();
    /**
     * Carries the integer returned by queryOrderStatus unchanged.
     */
    public g.a.a.f.f.a_2<Integer> statusEvent = new g.a.a.f.f.a_2<>();

    public x<OrderDetailItemViewModel> orderItems = new ObservableArrayList<>();
    public k_2<OrderDetailItemViewModel> itemBinding = k_2.b(1, R.layout.item_detail);

    public g.a.a.e.a.b_2 queryStatusCommand = new g.a.a.e.a.b_2<>(this::g);

    public OrderDetailViewModel(@g0 Application application, DataRepository model) {
        super(application, model);
    }

    public void loadOrderDetail(String orderId, int status) {
        OrderQueryInfoRequest request = new OrderQueryInfoRequest();
        // Every request in this class reads the user id at call time rather than caching it in a
        // field.
        request.userId = d.getUserId();
        request.orderId = orderId;
        request.status = status;
        d.queryOrderInfo(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(disposable -> {

                })
                .a(new g.a.a.g.a_2<BaseResponse<OrderQueryInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<OrderQueryInfoEntity> response) {
                        // The event is posted first and the item rows are built after it, so
                        // observers see the order data before orderItems changes.
                        orderInfoEvent.b(response.getResult());

                        // 添加商品子项数据
                        for (OrderQueryInfoEntity.ItemListBean bean : response.getResult().getItemList()) {
                            // 创建子项ViewModel
                            OrderDetailItemViewModel itemViewModel = new OrderDetailItemViewModel(OrderDetailViewModel.this, bean);
                            // Each bean gets its own item view model, constructed with this parent
                            // view model.
                            orderItems.add(itemViewModel);
                        }
                    }
                });
    }

    /**
     * Receipt is confirmed by order id plus the current user id.
     */
    public void confirmReceipt(String orderId) {
        AffirmOrderRequest request = new AffirmOrderRequest();
        request.orderId = orderId;
        request.userId = d.getUserId();
        d.affirmOrder(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse>() {
                    @Override
                    public void a(BaseResponse s) {
                        // j() runs before the success message is shown. Both happen for every
                        // response delivered to this handler.
                        OrderDetailViewModel.this.j();
                        g.a.a.h.k_2.c("收货成功");
                    }
                });
    }

    public void cancelOrder(String parentOrderSn) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.userId = d.getUserId();
        // An order is cancelled by its parent order number, not by the order id used for detail,
        // receipt and delete.
        request.parentOrderSn = parentOrderSn;

        // In this chain g(this) sits between the two scheduler calls. The other requests in this
        // class place it after both.
        d.cancelOrder(request).a(g.a.a.h.g_2.b())
                .g(this)
                .a(g.a.a.h.g_2.a())
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse>() {
                    @Override
                    public void a(BaseResponse s) {
                    }
                });
    }

    /**
     * Deletion is keyed by order id. The Boolean result is never read, and only a message is
     * shown.
     */
    public void deleteOrder(String orderId) {
        DelOrderRequest request = new DelOrderRequest();
        request.userId = d.getUserId();
        request.orderId = orderId;
        d.deleteOrder(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse<Boolean>>() {
                    @Override
                    public void a(BaseResponse<Boolean> response) {
                        g.a.a.h.k_2.c("删除成功！");
                    }
                });
    }

    /**
     * 订单状态查询接口
     */

    public void queryOrderStatus(String parentOrderSn) {
        // This request reuses the detail request type but sets parentOrderSn instead of orderId.
        // It is sent through queryOrderCount.
        OrderQueryInfoRequest request = new OrderQueryInfoRequest();
        request.userId = d.getUserId();
        request.parentOrderSn = parentOrderSn;
        d.queryOrderCount(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(disposable -> {

                })
                .a(new g.a.a.g.a_2<BaseResponse<Integer>>() {
                    @Override
                    public void a(BaseResponse<Integer> response) {
                        statusEvent.b(response.getResult());
                    }
                });
    }

    public void trackOrder(String str) {
        d.setNickname(str);
    }

    public void showPayDialog() {
        d.setAvatar("1");
    }


    /**
     * The argument named orderId is sent as parentOrderSn. payAmount is passed on as a string with
     * no parsing or rounding, and payMode becomes payType.
     */
    public void payOrder(String orderId, String payAmount, int payMode) {
        OrderPayRequest request = new OrderPayRequest();
        request.userId = d.getUserId();
        request.parentOrderSn = orderId;
        request.payAmount = payAmount;
        request.payType = payMode;
        d.payOrder(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse<String>>() {
                    @Override
                    public void a(BaseResponse<String> response) {
                        payResultEvent.b(response.getResult());
                    }
                });

    }
}
