/*
 * Requests the first page of try-new entries as soon as the view model is created and passes the
 * payload of each response into the tryNewResult event, which the view observes. The request is
 * built from a page number and a page size and sent through the repository. The RxUtils scheduler
 * and exception transformers wrap it, and its subscription is handed to the view model itself as a
 * Consumer<Disposable>.
 */
package com.sydenor.ui.caltator;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.trynew.TryNewEntity;
import com.sydenor.entity.trynew.TryNewRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CaltaTorViewModel extends BaseViewModel<DataRepository> {
    public SingleLiveEvent<TryNewEntity> tryNewResult = new SingleLiveEvent<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::g);

    public BindingCommand titleCommand = new BindingCommand<>(() -> {
        ToastUtils.showShort("我的尝新");
    });

    public CaltaTorViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Always asks for page 1 with ten items; nothing else in this class asks for a later page.
        loadTryNewPage(1, 10);
    }

    public void loadTryNewPage(int page, int pageSize) {
        TryNewRequest request = new TryNewRequest();
        request.page = page;
        request.pageSize = pageSize;

        model.tryNew(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<TryNewEntity>>() {
                    @Override
                    public void a(BaseResponse<TryNewEntity> response) {
                        // Only the payload taken from response.a() is forwarded, not the wrapping
                        // response.
                        tryNewResult.b(response.a());
                    }
                });
    }
}
