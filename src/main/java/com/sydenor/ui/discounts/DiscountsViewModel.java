/*
 * Loads one page of discounts for the current user, filtered by status, and emits it on discounts.
 * The isLoading flag decides whether k() runs when the request subscribes and whether f() runs
 * when it fails or succeeds.
 */
package com.sydenor.ui.discounts;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.discount.FindDiscountRequest;
import com.sydenor.entity.discount.FindDiscountsEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DiscountsViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<FindDiscountsEntity> discounts = new SingleLiveEvent<>();
    public BindingCommand backCommand = new BindingCommand(this::g);
    public DiscountsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void loadDiscounts(int status, int pageNum, int pageSize, boolean isLoading) {
        // The request takes getUserId(), pageNum, pageSize and status in that constructor order;
        // the paging values are sent unchecked.
        d.findDiscounts(new FindDiscountRequest(d.getUserId(), pageNum, pageSize, status))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(isLoading){
                            k();
                        }
                    }
                })
                .doOnError(throwable -> {
                    if (isLoading) {
                        f();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<FindDiscountsEntity>>() {
                    @Override
                    public void a(BaseResponse<FindDiscountsEntity> rsp) {
                        if (isLoading) {
                            // f() runs before the page is emitted, matching the k() made on
                            // subscribe when isLoading is true.
                            DiscountsViewModel.this.f();
                        }
                        discounts.b(rsp.a());
                    }
                });
    }
}
