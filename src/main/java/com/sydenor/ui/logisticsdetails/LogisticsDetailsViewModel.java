package com.sydenor.ui.logisticsdetails;

import a.b.g0;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.getecpressinfo.GetExpressInfoEntity;
import com.sydenor.entity.getecpressinfo.GetExpressInfoRequest;

import d.a.v0.g_2;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Loads courier tracking details for one shipment and publishes them through expressInfo.
 */
public class LogisticsDetailsViewModel extends BaseViewModel<DataRepository> {
    public g.a.a.f.f.a_2<GetExpressInfoEntity> expressInfo = new g.a.a.f.f.a_2<>();

    public LogisticsDetailsViewModel(@g0 Application application, DataRepository model) {
        super(application, model);
    }

    public g.a.a.e.a.b_2 refreshCommand = new g.a.a.e.a.b_2<>(this::j);

    public void loadExpressInfo(String deliveryCompany,
                                String deliverySn,
                                String receiverPhone,
                                String orderSn) {
        // The request carries only the delivery company, the tracking number and the receiver's
        // phone.
        GetExpressInfoRequest getExpressInfoRequest = new GetExpressInfoRequest();
        getExpressInfoRequest.deliveryCompany = deliveryCompany;
        getExpressInfoRequest.deliverySn = deliverySn;
        getExpressInfoRequest.receiverPhone = receiverPhone;
        ((DataRepository) d).getExpressInfo(getExpressInfoRequest).a(g.a.a.h.g_2.a()).a(g.a.a.h.g_2.b())
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }
                }).a(new g.a.a.g.a_2<BaseResponse<GetExpressInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<GetExpressInfoEntity> response) {
                        // Each response's payload goes to expressInfo directly; no response code
                        // is checked here.
                        expressInfo.b(response.a());
                    }
                });
    }

}
