/*
 * Drives an address list screen. loadAddresses fetches the user's first ten addresses through the
 * repository, publishes the raw list on addressListEvent and rebuilds addressItems, which
 * itemBinding renders with the item layout. Each AddressItem is given this view model and the
 * current selectMode, so setSelectMode must run before a load to affect the new rows.
 * deleteAddress sends a delete request and shows a toast with the outcome, while the two commands
 * open the insert screen or close this one.
 */
package com.sydenor.ui.address;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.data.repository.DataRepository;
import app.address.model.AddressItem;
import ui.insertaddress.InsertAddressFragment;

import com.sydenor.R;
import com.sydenor.entity.deleteaddress.DeleteAddressRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressViewModel extends BaseViewModel<DataRepository> {
    /**
     * Defaults to true. It is passed by value into each AddressItem when the item is built, so a
     * later change reaches only the rows built by the next loadAddresses.
     */
    public boolean selectMode = true;
    public SingleLiveEvent<List<GetUserAddressEntity>> addressListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    /**
     * Cleared and refilled inside the a override of loadAddresses rather than merged, so it holds
     * only the rows of the latest response.
     */
    public ObservableList<AddressItem> addressItems = new ObservableArrayList<>();

    public SingleLiveEvent<Boolean> endRefreshEvent = new SingleLiveEvent<>();


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public AddressViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    // 1 is the data binding variable id of the item layout
    public ItemBinding<AddressItem> itemBinding = ItemBinding.of(1, R.layout.item_address);

    /**
     * Builds the request from the stored user id and the given addressId. The list is not reloaded
     * here, so a caller that wants the row gone must call loadAddresses again.
     */
    public void deleteAddress(String addressId) {
        DeleteAddressRequest request = new DeleteAddressRequest(model.getUserId(),addressId);
        model.deleteAddress(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
            @Override
            public void a(BaseResponse response) {
                boolean success = (boolean) response.getResult();
                if (success) {
                    ToastUtils.showShort("删除成功！");
                } else {
                    ToastUtils.showShort("删除失败！");
                }
            }
        });
    }

    /**
     * Treats any user id other than the empty string as logged in.
     */
    public boolean isLogin() {
        return !"".equals(model.getUserId());
    }

    public BindingCommand addAddressCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 0);
        // The target fragment is named by its canonical class name, so moving or renaming that
        // class changes the string sent to the container activity.
        startContainerActivity(InsertAddressFragment.class.getCanonicalName(), bundle);
    });

    public BindingCommand closeCommand = new BindingCommand<>(() -> {
        // The event is set before onBackPressed so that observers receive closeEvent while this
        // screen is still active.
        closeEvent.setValue(true);
        onBackPressed();
    });

    public void loadAddresses(boolean isRefresh) {
        // Asks for page 1 with size 10 on every call; isRefresh only decides whether a progress
        // dialog is shown, not which page is fetched.
        GetUserAddressRequest request = new GetUserAddressRequest(model.getUserId(), 1, 10);
        model.getUserAddresses(request).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        showDialog();
                    }
                })
                .doOnError(throwable -> {
                    // Dismissal repeats the isRefresh check used by showDialog, so a load started
                    // without isRefresh never closes a dialog it did not open.
                    if (isRefresh) {
                        dismissDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<GetUserAddressEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<GetUserAddressEntity>> response) {
                        if (isRefresh) {
                            dismissDialog();
                        }
                        // The raw list is published before addressItems is rebuilt, so observers
                        // of the event run before the bound list changes.
                        addressListEvent.setValue(response.getResult());
                        addressItems.clear();
                        for (GetUserAddressEntity entity : response.getResult()) {
                                addressItems.add(new AddressItem(AddressViewModel.this, entity, selectMode));

                        }
                    }
                });
    }

}
