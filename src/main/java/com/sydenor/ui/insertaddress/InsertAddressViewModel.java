/*
 * Backs an add-or-edit address form: loadAddresses fetches the user's addresses, fillAddress
 * copies a chosen entry into the four bound form fields when editMode is 1, and saveCommand
 * validates those fields before sending an IUAddressRequest through saveAddress. deleteCommand
 * removes editingAddress by its id. Call order matters: setEditMode must run before fillAddress,
 * because the fields are filled only if editMode is already 1. deleteCommand, and a save in edit
 * mode, both read editingAddress, so fillAddress must have set it first.
 */
package com.sydenor.ui.insertaddress;

import androidx.annotation.NonNull;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.util.AppUtils;

import com.sydenor.entity.deleteaddress.DeleteAddressRequest;
import com.sydenor.entity.iuaddress.IUAddressRequest;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.queryaddress.GetUserAddressRequest;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class InsertAddressViewModel extends BaseViewModel<DataRepository> {
    public SingleLiveEvent<List<GetUserAddressEntity>> addressList = new SingleLiveEvent<>();//地址列表
    public ObservableField<String> receiverName = new ObservableField<>();//收货人姓名
    public ObservableField<String> receiverPhone = new ObservableField<>();//收货人手机
    /**
     * Held as one string with single spaces between the parts; saveCommand splits it on spaces and
     * reads the first three parts.
     */
    public ObservableField<String> region = new ObservableField<>();//省 市 区
    public ObservableField<String> detailAddress = new ObservableField<>();//详细地址

    /**
     * Only the value 1 is tested in this class; any other value makes fillAddress leave the fields
     * alone and saveCommand send no id.
     */
    public int editMode;//编辑 新增
    public GetUserAddressEntity editingAddress;
    /**
     * Starts at 1 and is sent unchanged with every save unless setDefaultStatus changes it first.
     */
    public int defaultStatus = 1;//默认地址

    public InsertAddressViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand refreshCommand = new BindingCommand<>(this::j);

    public void loadAddresses() {
        // Asks for page 1 with a page size of 10 for the current user id; this class requests no
        // further pages.
        GetUserAddressRequest userAddressRequest = new GetUserAddressRequest(d.getUserId(), 1, 10);
        d.getUserAddresses(userAddressRequest).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse<List<GetUserAddressEntity>>>() {
                    @Override
                    public void a(BaseResponse<List<GetUserAddressEntity>> response) {
                        addressList.b(response.a());
                    }
                });
    }

    //编辑设置模式  1.编辑
    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    //设置默认地址状态
    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    //填充地址内容
    public void fillAddress(GetUserAddressEntity editingAddress) {
        this.editingAddress = new GetUserAddressEntity();
        this.editingAddress = editingAddress;
        // Outside edit mode editingAddress is still stored, but the form keeps whatever text it
        // already has.
        if (editMode == 1) {
            receiverName.set(editingAddress.getName());
            receiverPhone.set(editingAddress.getPhoneNumber());
            // Joins province, city and region with single spaces, e.g. "A B C", the same format
            // saveCommand splits apart again.
            region.set(editingAddress.getProvince() + " " + editingAddress.getCity() + " " + editingAddress.getRegion());
            detailAddress.set(editingAddress.getDetailAddress());
        }
    }

    //保存地址命令
    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure, showing one toast: name present,
            // phone present, phone at least 11 characters, phone accepted by
            // AppUtils.isMobileNumber, region present, detail address present, detail at least 2
            // characters. A 10-digit phone stops at the length check before the format check runs,
            // and a one-character detail address such as "A" is rejected.
            if (TextUtils.isEmpty(receiverName.get())) {
                ToastUtils.showShort("请输入收货人姓名！");
            } else if (TextUtils.isEmpty(receiverPhone.get())) {
                ToastUtils.showShort("请输入收货人手机号码！");
            } else if (Objects.requireNonNull(receiverPhone.get()).length() < 11) {
                ToastUtils.showShort("请输入正确的手机号码！");
            } else if (!AppUtils.isMobileNumber(receiverPhone.get())) {
                ToastUtils.showShort("请输入正确的手机号！");
            } else if (TextUtils.isEmpty(region.get())) {
                ToastUtils.showShort("请输入收货人所在地区！");
            } else if (TextUtils.isEmpty(detailAddress.get())) {
                ToastUtils.showShort("请输入收货人详细地址！");
            } else if (Objects.requireNonNull(detailAddress.get()).length() < 2) {
                ToastUtils.showShort("详细地址应为2-50个字");
            } else {
                IUAddressRequest iuAddressRequest = new IUAddressRequest();
                iuAddressRequest.setUserId(d.getUserId());
                // Splitting "A B C" gives three parts mapped to province, city and region; region
                // must hold at least three space-separated parts, as fillAddress writes it.
                String[] strings = Objects.requireNonNull(region.get()).split(" ");
                iuAddressRequest.setProvince(strings[0]);
                iuAddressRequest.setCity(strings[1]);
                iuAddressRequest.setRegion(strings[2]);
                iuAddressRequest.setName(receiverName.get());
                iuAddressRequest.setPhoneNumber(receiverPhone.get());
                iuAddressRequest.setDetailAddress(detailAddress.get());
                iuAddressRequest.setDefaultStatus(defaultStatus);
                // An id is attached only in edit mode; new entries are sent without one.
                if (editMode == 1) {
                    iuAddressRequest.setId(editingAddress.getId());
                }
                saveAddress(iuAddressRequest);
            }
        }
    });
    //删除地址命令
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Deletes the entry stored by fillAddress, so fillAddress must have run before this
            // command fires.
            deleteAddress(editingAddress.getId());
        }
    });

    private void saveAddress(IUAddressRequest iuAddressRequest) {
        d.updateAddress(iuAddressRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                        // g() runs only when b() returns 1000; any other value leaves the form as
                        // it is and shows no toast.
                        if (response.b() == 1000)
                            InsertAddressViewModel.this.g();
                    }
                });
    }

    private void deleteAddress(String id) {
        DeleteAddressRequest deleteAddressRequest = new DeleteAddressRequest(d.getUserId(), id);
        d.deleteAddress(deleteAddressRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                        // a() is cast to boolean to pick the success or failure toast; g() then
                        // runs in either case.
                        if ((boolean)response.a()) {
                            ToastUtils.showShort("删除成功！");
                        } else {
                            ToastUtils.showShort("删除失败！");
                        }
                        InsertAddressViewModel.this.g();
                    }
                });
    }
}
