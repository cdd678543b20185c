/*
 * Asks the server for the latest Android version once, when the view model's onCreate runs, and
 * publishes the returned entity on versionInfo, where MainActivity compares it with the installed
 * version name.
 */
package com.sydenor.ui.main;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.checkVersion.CheckVersionEntity;
import com.sydenor.entity.checkVersion.CheckVersionRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class MainViewModel extends BaseViewModel<DataRepository> {

    public MainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<CheckVersionEntity> versionInfo = new SingleLiveEvent<>();

    private void checkVersion() {
        CheckVersionRequest request = new CheckVersionRequest();
        // The platform field is fixed to "android"; no other request field is set.
        request.platform = "android";
        model.checkVersion(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<CheckVersionEntity>>() {
                    @Override
                    public void a(BaseResponse<CheckVersionEntity> response) {
                        versionInfo.b(response.a());
                    }
                });
    }

    /**
     * The check starts from the base class's onCreate lifecycle callback, not from the view.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        checkVersion();
    }
}
