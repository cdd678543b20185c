/*
 * Backs a try-new product detail view: it loads the product details, fills the bound text and
 * image fields, loads the user's addresses, submits an application and opens the report form.
 * loadProductInfo must complete before navigateCommand is used, because navigateCommand reads the
 * tryNewProductId field that only the details response sets. applyFlag exists only after onCreate,
 * and each applyTryNew response reads and flips it. Every request goes through the repository with
 * the RxUtils transformers and hands its subscription to the view model.
 */
package com.sydenor.ui.tastenewdetails;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;

import c.s.j.fillreport.FillReportFragment;

import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;
import com.sydenor.entity.trynewapply.TryNewApplyRequest;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;
import com.sydenor.entity.trynewinfo.TryNewInfoRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CaltaTorDetailsViewModel extends BaseViewModel<DataRepository> {
    // 地址列表响应式数据
    public SingleLiveEvent<List<GetUserAddressEntity>> addressList = new SingleLiveEvent<>();

    // 申请标记对象
    public ApplyFlag applyFlag;

    // 尝新详情数据响应式
    public SingleLiveEvent<TryNewInfoEntity> productInfo = new SingleLiveEvent<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::g);

    // 不执行任何动作的命令
    public BindingCommand noopCommand = new BindingCommand<>(() -> {
    });

    // 跳转到填写报告页面的命令
    public BindingCommand navigateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 跳转到填写报告页面
            Bundle bundle = new Bundle();
            // tryNewProductId is set only by the details response in loadProductInfo; before that
            // it is null and the Bundle carries a null id.
            bundle.putString("tryNewProductId", tryNewProductId);
            a(FillReportFragment.class.getCanonicalName(), bundle);
        }
    });

    // 尝新产品ID
    public String tryNewProductId;

    /**
     * These fields start as empty strings, so bindings have a value before the details response
     * arrives.
     */
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> totalCountText = new ObservableField<>("");
    public ObservableField<String> applyCountText = new ObservableField<>("");

    // 申请成功后切换的状态标志
    public static class ApplyFlag {
        /**
         * Starts false; each applyTryNew response handled by the observer inverts it, so a second
         * response turns it back to false.
         */
        public ObservableBoolean checked = new ObservableBoolean(false);
    }

    public CaltaTorDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 根据尝新ID加载详情
     */
    public void loadProductInfo(String tryNewProductId) {
        TryNewInfoRequest tryNewInfoRequest = new TryNewInfoRequest();
        tryNewInfoRequest.tryNewProductId = tryNewProductId;
        tryNewInfoRequest.userId = model.getUserId();
        model.getTryNewInfo(tryNewInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<TryNewInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<TryNewInfoEntity> response) {
                        // The server's id replaces any earlier value, so later navigation uses the
                        // id this response reports even if it differs from the one requested.
                        CaltaTorDetailsViewModel.this.tryNewProductId = response.a().getTryNewProductId();
                        productInfo.b(response.a());
                        final TryNewInfoEntity tryNewEntity = response.a();
                        picUrl.set(tryNewEntity.getPic());
                        productName.set(tryNewEntity.getProductName());
                        // The counts are shown as the entity returns them, with no formatting
                        // added here.
                        totalCountText.set(tryNewEntity.getTotalCount());
                        applyCountText.set(tryNewEntity.getApplyNum());
                    }
                });
    }

    /**
     * 加载收货地址
     */
    public void loadAddresses() {
        GetUserAddressRequest request = new GetUserAddressRequest(model.getUserId(), 1, 10);

        model.getUserAddresses(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<GetUserAddressEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<GetUserAddressEntity>> response) {
                        // The list is published exactly as the response delivers it, with no copy
                        // or filtering here.
                        addressList.b(response.a());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // applyFlag is null until this runs, and the applyTryNew response handler dereferences it;
        // a repeated onCreate would replace it and lose the earlier checked state.
        applyFlag = new ApplyFlag();
    }

    /**
     * 申请按钮点击事件
     */
    public void applyTryNew(String tryNewProductId, String receive_name, String receive_phone, String address) {
        // The product id comes from the caller, not from the tryNewProductId field, so it can
        // differ from the id loaded by loadProductInfo.
        TryNewApplyRequest tryNewApplyRequest = new TryNewApplyRequest();
        tryNewApplyRequest.userId = model.getUserId();
        tryNewApplyRequest.tryNewProductId = tryNewProductId;
        tryNewApplyRequest.receive_name = receive_name;
        tryNewApplyRequest.receive_phone = receive_phone;
        tryNewApplyRequest.address = address;
        model.applyTryNew(tryNewApplyRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    // The handler toggles the flag rather than setting it to true, so the flag
                    // tracks whether an odd or even number of responses has been handled, not
                    // whether any application exists.
                    @Override
                    public void a(BaseResponse response) {
                        // 申请成功，切换申请标志
                        applyFlag.checked.set(!applyFlag.checked.get());
                    }
                });
    }
}
