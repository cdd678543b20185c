/*
 * Loads a page of selected goods from the repository and publishes each successful result through
 * the goodsList single-shot event, which the view observes. loadGoods builds the request, runs it
 * through the exception and scheduler transformers, and shows or hides a loading dialog around the
 * call when asked to.
 */
package com.sydenor.ui.todayspecial;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsEntity;
import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsRequest;

import app.data.repository.DataRepository;

import me.goldze.mvvmhabit.utils.RxUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class TodaySpecialViewModel extends BaseViewModel<DataRepository> {

    //精选商品
    public SingleLiveEvent<SelectTodayGoodsEntity> goodsList = new SingleLiveEvent<>();


    public TodaySpecialViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    public BindingCommand refreshCommand = new BindingCommand(() -> j());

    /**
     * Builds a goods request with orderType fixed at 0 and sort at 1; page and pageSize go through
     * unchecked. The dialog is shown on subscribe and dismissed on success or on error under the
     * same isShowDialog flag, so the two stay paired.
     */
    public void loadGoods(int page, int pageSize, boolean isShowDialog) {
        SelectTodayGoodsRequest request = new SelectTodayGoodsRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.orderType = 0;
        request.sort = 1;
        // The exception transformer is composed before the scheduler transformer, so errors are
        // converted first. The call then switches threads for subscription and delivery.
        model.selectTodayGoods(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if (isShowDialog) {
                        showDialog();

                    }
                })
                .doOnError(throwable -> {
                    if (isShowDialog) {
                        dismissDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<SelectTodayGoodsEntity>>() {
                    @Override
                    public void a(BaseResponse<SelectTodayGoodsEntity> response) {

                        if (isShowDialog) {
                            dismissDialog();

                        }
                        // Only the success path reaches this line, so goodsList never receives
                        // anything from a failed call.
                        goodsList.b(response.a());

                    }
                });
    }


}
