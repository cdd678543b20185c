/*
 * Fetches tracking details for one shipment and posts the result on expressInfo. loadExpressInfo
 * copies the delivery company, delivery number and receiver phone into a GetExpressInfoRequest and
 * sends it through d. On success it passes response.a() to expressInfo.b; an error posts nothing.
 * refreshCommand forwards to j.
 */
package com.sydenor.ui.logisticsdetails;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.getecpressinfo.GetExpressInfoEntity;
import com.sydenor.entity.getecpressinfo.GetExpressInfoRequest;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LogisticsDetailsViewModel extends BaseViewModel<DataRepository> {
    /**
     * Receives one GetExpressInfoEntity for each successful call of loadExpressInfo.
     */
    public SingleLiveEvent<GetExpressInfoEntity> expressInfo = new SingleLiveEvent<>();

    public LogisticsDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand refreshCommand = new BindingCommand<>(this::j);

    public void loadExpressInfo(String deliveryCompany,
                                String deliverySn,
                                String receiverPhone,
                                String orderSn) {
        GetExpressInfoRequest getExpressInfoRequest = new GetExpressInfoRequest();
        getExpressInfoRequest.deliveryCompany = deliveryCompany;
        getExpressInfoRequest.deliverySn = deliverySn;
        getExpressInfoRequest.receiverPhone = receiverPhone;
        // Unlike the other requests in these view models, the view model itself is not passed to
        // doOnSubscribe here; only an empty consumer runs on subscribe.
        d.getExpressInfo(getExpressInfoRequest).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse<GetExpressInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<GetExpressInfoEntity> response) {
                        // Posts whatever response.a() holds, passed on as it is.
                        expressInfo.b(response.a());
                    }
                });
    }

}
