/*
 * Backs the prize pages. It loads the user's addresses and paged lottery records from the
 * repository, and exchanges a prize for delivery to a given address. Each result is published
 * through its own SingleLiveEvent field. currentTab, set via setCurrentTab, decides what the
 * confirm and address-manage commands do: tab 0 calls the inherited j, and any other tab opens the
 * main activity or the lucky-draw page.
 */
package com.sydenor.ui.mineprize;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import app.data.repository.DataRepository;
import app.luckydraw.LuckyDrawFragment;

import com.sydenor.entity.exchange.ExchangeRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;
import com.sydenor.entity.userlottery.UserLotteryEntity;
import com.sydenor.entity.userlottery.UserLotteryRequest;
import com.sydenor.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MinePrizeViewModel extends BaseViewModel<DataRepository> {

    public MinePrizeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Defaults to 0, so both commands take the j branch until setCurrentTab is called.
     */
    public int currentTab;
    public SingleLiveEvent<Boolean> exchangeSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GetUserAddressEntity>> addressList = new SingleLiveEvent<>();

    public SingleLiveEvent<UserLotteryEntity> userLottery = new SingleLiveEvent<>();

    public void loadAddresses() {
        // The request is built from the current user id plus the fixed values 1 and 10; no other
        // page is asked for here.
        GetUserAddressRequest request = new GetUserAddressRequest(
               model.getUserId(),
                1,
                10
        );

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
                        // The fetched list is handed to addressList via b.
                        addressList.b(response.getResult());
                    }
                });
    }

    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    // Only tab 0 is special. For example, tab 1 or tab 2 both start MainActivity.
                    if (currentTab == 0) {
                        j();
                    } else {
                        startActivity(MainActivity.class);
                    }
                }
            }
    );

    public BindingCommand addressManageClick = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    // Tab 0 calls j, matching confirmClick; other tabs open the lucky-draw page
                    // with pageFlag=1.
                    if (currentTab == 0) {
                        j();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pageFlag", 1);
                        startContainerActivity(LuckyDrawFragment.class.getCanonicalName(), bundle);
                    }
                }
            }
    );

    /**
     * Must be kept in step with the visible tab, because both commands read currentTab at tap
     * time.
     */
    public void setCurrentTab(int tabPosition) {
        currentTab = tabPosition;
    }

    /**
     * page and pageSize pass straight into the request, e.g. page 2 with size 10. refresh only
     * controls the progress dialog; the data path is the same either way.
     */
    public void loadUserLotteries(int page, int pageSize, boolean refresh) {
        UserLotteryRequest request = new UserLotteryRequest();
        request.userId = model.getUserId();
        request.page = page;
        request.pageSize = pageSize;

        model.userLottery(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dismisses below, on success and on error, are behind the same check,
                        // so the conditions must stay in sync.
                        if (refresh)
                            showDialog();
                    }
                })
                .doOnError(throwable -> {
                    // Closes the dialog opened on subscribe when the request fails, so a failed
                    // refresh does not leave it showing.
                    if (refresh)
                        dismissDialog();
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<UserLotteryEntity>>() {
                    @Override
                    public void a(BaseResponse<UserLotteryEntity> response) {
                        if (refresh)
                            dismissDialog();

                        // Each response's result is handed to userLottery via b; nothing here
                        // merges it with earlier pages.
                        userLottery.b(response.getResult());
                    }
                });
    }

    /**
     * Copies the seven arguments into the request unchanged; this method checks none of them for
     * null or empty.
     */
    public void exchangePrize(String userLotteryId,
                              String receivePhone,
                              String receiveProvince,
                              String receiveCity,
                              String receiveRegion,
                              String receiveAddress,
                              String receiveName) {
        ExchangeRequest request = new ExchangeRequest();
        request.userLotteryId = userLotteryId;
        request.receivePhone = receivePhone;
        request.receiveProvince = receiveProvince;
        request.receiveCity = receiveCity;
        request.receiveRegion = receiveRegion;
        request.receiveAddress = receiveAddress;
        request.receiveName = receiveName;


        model.exchange(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                        // The only write to exchangeSuccess in this class, and it is always true;
                        // no false value is posted from here.
                        exchangeSuccess.b(true);
                    }
                });
    }
}
