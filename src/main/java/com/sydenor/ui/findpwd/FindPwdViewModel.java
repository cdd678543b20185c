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

import g.a.a.h.k_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class FindPwdViewModel extends BaseViewModel<DataRepository> {

    public g.a.a.f.f.a_2<VerifyCodeEntity> verifyCode = new g.a.a.f.f.a_2<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Back calls j(), whereas close first posts a "close" flag and then calls g().
     */
    public g.a.a.e.a.b_2 backCommand = new g.a.a.e.a.b_2(this::j);
    public g.a.a.e.a.b_2 closeCommand = new g.a.a.e.a.b_2(() -> {
        // The "close" flag is posted before g() runs.
        g.a.a.f.b_2.d().a(new SendFlagEntity("close"));
        g();
    });
    public g.a.a.e.a.b_2 submitCommand =new g.a.a.e.a.b_2(()->{
        // The phone must be exactly 11 characters and the code exactly 6. Only length is checked,
        // so non-digit input passes. requireNonNull throws if either field has been set to null.
        if (Objects.requireNonNull(phone.get()).length()!=11){
            k_2.c("请输入正确的电话！");
        }else if(Objects.requireNonNull(code.get()).length()!=6){
            k_2.c("请输入正确的验证码！");
        }else {
            login();
        }
    });

    private void login() {
        UserLoginRequest request = new UserLoginRequest();
        request.setPhoneNo(phone.get());
        request.setVerifyCode(code.get());
        // Login sends type "0", while the verify code request below sends "1".
        request.setType("0");
        d.userLogin(request)
                .compose(g.a.a.h.g_2.a())
                .compose(g.a.a.h.g_2.b())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new g.a.a.g.a_2<BaseResponse<UserLoginEntity>>() {
            @Override
            public void a(BaseResponse<UserLoginEntity> rsp) {
                // Only a first status of "1" moves on, passing pageFlag 0 and the entered phone to
                // ForgetPswFragment. Any other value leaves this screen as it is.
                if (rsp.a().getFirstStatus().equals (String.valueOf(1))) {
                    //首次登录
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageFlag", 0);
                    bundle.putString("phone", phone.get());
                    FindPwdViewModel.this.a(ForgetPswFragment.class.getCanonicalName(), bundle);
                }
            }
        });
    }

    public void sendVerifyCode() {
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.phoneNo = phone.get();
        // Type "1" marks this code request, distinct from the "0" login type.
        request.type = "1";
        d.verifyCode(request)
                .compose(g.a.a.h.g_2.b())
                .compose(g.a.a.h.g_2.a())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new g.a.a.g.a_2<BaseResponse<VerifyCodeEntity>>() {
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
        // g() is called on every start while a non-empty user id is stored.
        if(!AppUtils.isEmpty(d.getUserId())){
            g();
        }
    }
}
