/*
 * Loads the user's taste list: onCreate requests the first page of ten entries, the call through d
 * runs with the library's scheduler and exception transformers, and the success callback pushes
 * the unwrapped result to tasteEvent for the view to observe. The refresh command is bound
 * straight to g.
 */
package com.sydenor.ui.minetaste;

import androidx.annotation.NonNull;

import android.app.Application;

import com.sydenor.entity.findmytaste.FindMuTasteEntity;
import com.sydenor.entity.findmytaste.FindMyTasteRequest;

import app.data.repository.DataRepository;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MineTasteViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<FindMuTasteEntity> tasteEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::g);

    public MineTasteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Builds the request from the id returned by getUserId plus the given page and size; with the
     * values passed from onCreate that is page 1 with 10 entries.
     */
    private void fetchTastes(int page, int pageSize) {
        FindMyTasteRequest request = new FindMyTasteRequest();
        request.userId = d.getUserId();
        request.page = page;
        request.pageSize = pageSize;
        d.findMyTaste(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<FindMuTasteEntity>>() {
                    @Override
                    public void a(BaseResponse<FindMuTasteEntity> s) {
                        // Only the result body is forwarded, giving one tasteEvent value per
                        // successful response.
                        tasteEvent.b(s.getResult());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate, so each call to onCreate triggers a fresh first-page
        // request.
        fetchTastes(1, 10);
    }

}
