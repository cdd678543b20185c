/*
 * Drives a phone-and-verification-code screen. phone and code are observable fields.
 * sendVerifyCode requests a code of type "1" for the phone, and submitCommand checks both lengths
 * before login() sends a login request of type "0". When the login result's getFirstStatus() is
 * "1", a() is called with ForgetPswFragment's canonical name and a bundle holding pageFlag 0 and
 * the phone. onStart() calls g() whenever a user id is already stored.
 */
package com.sydenor.ui.findpwd;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.ui.forgetpsw.ForgetPswFragment;
import app.util.AppUtils;

import com.sydenor.entity.sendflag.SendFlagEntity;
import com.sydenor.entity.userlogin.UserLoginEntity;
import com.sydenor.entity.userlogin.UserLoginRequest;
import com.sydenor.entity.verifycode.VerifyCodeEntity;
import com.sydenor.entity.verifycode.VerifyCodeRequest;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class FindPwdViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<VerifyCodeEntity> verifyCode = new SingleLiveEvent<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * The two exits differ: back runs j(), while close posts an event on RxBus and then runs g().
     */
    public BindingCommand backCommand = new BindingCommand(this::j);
    public BindingCommand closeCommand = new BindingCommand(() -> {
        // The SendFlagEntity("close") event is posted before g() is called.
        RxBus.d().a(new SendFlagEntity("close"));
        g();
    });
    public BindingCommand submitCommand =new BindingCommand(()->{
        // requireNonNull throws if either field holds null. Only lengths are checked: the phone
        // must have exactly 11 characters and the code exactly 6. For example, a 10-character
        // phone shows the phone toast and no request is sent.
        if (Objects.requireNonNull(phone.get()).length()!=11){
            ToastUtils.showShort("请输入正确的电话！");
        }else if(Objects.requireNonNull(code.get()).length()!=6){
            ToastUtils.showShort("请输入正确的验证码！");
        }else {
            login();
        }
    });

    private void login() {
        UserLoginRequest request = new UserLoginRequest();
        request.setPhoneNo(phone.get());
        request.setVerifyCode(code.get());
        // Login uses type "0", unlike the "1" that sendVerifyCode sends.
        request.setType("0");
        d.userLogin(request)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new ApiDisposableObserver<BaseResponse<UserLoginEntity>>() {
            @Override
            public void a(BaseResponse<UserLoginEntity> rsp) {
                // getFirstStatus() is compared with "1", and any other value does nothing in this
                // callback. A null payload or null status would throw here.
                if (rsp.a().getFirstStatus().equals (String.valueOf(1))) {
                    //首次登录
                    Bundle bundle = new Bundle();
                    // pageFlag 0 and the phone as entered travel in the bundle to
                    // ForgetPswFragment, which is named by its canonical class name.
                    bundle.putInt("pageFlag", 0);
                    bundle.putString("phone", phone.get());
                    FindPwdViewModel.this.a(ForgetPswFragment.class.getCanonicalName(), bundle);
                }
            }
        });
    }

    public void sendVerifyCode() {
        VerifyCodeRequest request = new VerifyCodeRequest();
        // The phone is sent as entered; unlike submitCommand, this method checks no length.
        request.phoneNo = phone.get();
        request.type = "1";
        d.verifyCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<VerifyCodeEntity>>() {
                    @Override
                    public void a(BaseResponse<VerifyCodeEntity> rsp) {
                        verifyCode.b(rsp.a());
                    }
                });
    }

    public FindPwdViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // AppUtils.isEmpty decides the check. If a user id is already stored when the screen
        // starts, g() is called at once.
        if(!AppUtils.isEmpty(d.getUserId())){
            g();
        }
    }
}
