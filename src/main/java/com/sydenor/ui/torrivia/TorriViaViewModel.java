/*
 * Requests a page of new-user data through d and hands the result to the view through
 * newUserEvent, using the same transformer chain as the other view models and registering its
 * Disposable with the view model through doOnSubscribe(this). The observable text fields are slots
 * the layout can bind to, and the refresh command is tied to j.
 */
package com.sydenor.ui.torrivia;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.entity.newuser.SelectNewUserRequest;

import app.data.repository.DataRepository;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class TorriViaViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<SelectNewUserEntity> newUserEvent = new SingleLiveEvent<>();

    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> originalPrice = new ObservableField<>();
    public ObservableField<String> salePrice = new ObservableField<>();
    public ObservableField<String> stockText = new ObservableField<>();
    public ObservableField<String> tagText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::j);

    public TorriViaViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Only page and pageSize come from the caller; orderType and sort are always sent as 0 and no
     * user id is attached.
     */
    public void loadNewUsers(int page, int pageSize) {
        SelectNewUserRequest request = new SelectNewUserRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.orderType = 0;
        request.sort = 0;
        // The scheduler transformer comes first, then the exception transformer, then
        // doOnSubscribe(this) registers the subscription before the empty consumer runs.
        d.selectNewUser(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<SelectNewUserEntity>>() {
                    @Override
                    public void a(BaseResponse<SelectNewUserEntity> s) {
                        // The result is emitted unchanged, with no null check, as one newUserEvent
                        // value per successful response.
                        SelectNewUserEntity entity = s.getResult();

                        newUserEvent.b(entity);
                    }
                });
    }

}
