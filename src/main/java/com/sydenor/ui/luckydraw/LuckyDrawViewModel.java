/*
 * Fetches the user's saved addresses and submits a prize exchange, publishing each outcome through
 * a single-shot event that the view observes. Both requests run through the same Rx chain: the
 * repository call, exception mapping, scheduler switching, handing the Disposable to the view
 * model itself, k() on subscribe and f() in doFinally. Only the success callback a(...) publishes
 * a value, so a failed call emits nothing to the view. The back command reads source, which
 * setSource should fill before it runs.
 */
package com.sydenor.ui.luckydraw;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.exchange.ExchangeRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;
import com.sydenor.ui.main.MainActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class LuckyDrawViewModel extends BaseViewModel<DataRepository> {

    /**
     * Left at 0 unless setSource is called; 0 makes backCommand open MainActivity, and any other
     * value makes it call j().
     */
    public int source;

    public LuckyDrawViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Receives the payload of a successful address request; a failed request posts nothing.
     */
    public SingleLiveEvent<List<GetUserAddressEntity>> addressList = new SingleLiveEvent<>();

    public void loadUserAddresses() {
        // The user id comes from the repository, and the two trailing arguments are the fixed
        // values 1 and 10 on every call.
        GetUserAddressRequest request = new GetUserAddressRequest(model.getUserId(), 1, 10);
        model.getUserAddresses(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // k() runs at subscription and f() once the call ends, whether it succeeds
                        // or fails, so the two calls stay paired for each load.
                        LuckyDrawViewModel.this.k();
                    }
                })
                .doFinally(() -> LuckyDrawViewModel.this.f())
                .subscribe(new ApiDisposableObserver<BaseResponse<List<GetUserAddressEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<GetUserAddressEntity>> response) {
                        // Posts response.a() as returned, with no null or empty check; an empty
                        // list still reaches observers.
                        addressList.b(response.a());
                    }
                });
    }

    public String getUserId() {
        return model.getUserId();
    }

    /**
     * Only ever set to true, and only on success, so observers never see false.
     */
    public SingleLiveEvent<Boolean> exchangeSuccess = new SingleLiveEvent<>();

    /**
     * Every argument is copied into the request unchanged, with no validation or trimming.
     */
    public void exchangePrize(String userLotteryId, String receivePhone, String receiveProvince, String receiveCity, String receiveRegion, String receiveAddress, String receiveName) {
        ExchangeRequest request = new ExchangeRequest();
        request.userLotteryId = userLotteryId;
        request.receivePhone = receivePhone;
        request.receiveProvince = receiveProvince;
        request.receiveCity = receiveCity;
        request.receiveRegion = receiveRegion;
        request.receiveAddress = receiveAddress;
        request.receiveName = receiveName;
        model.exchange(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LuckyDrawViewModel.this.k();
                    }
                })
                .doFinally(() -> LuckyDrawViewModel.this.f())
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                        exchangeSuccess.b(true);
                    }
                });
    }

    /**
     * With source 0 this starts MainActivity; with any other value, such as 1, it calls j()
     * instead.
     */
    public BindingCommand backCommand = new BindingCommand(() -> {
        if (source == 0) {
            startActivity(MainActivity.class);
        } else {
            j();
        }
    });
}
