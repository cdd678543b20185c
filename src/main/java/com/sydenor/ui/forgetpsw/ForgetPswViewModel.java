/*
 * Backs the set-password screen: bound fields hold the new password, its confirmation and a phone
 * number, and confirmCommand checks them before submitPassword sends a SetupPwdRequest through the
 * DataRepository. The caller sets flowType and phoneNo through initParams before confirming.
 * phoneNo decides which number is sent, and flowType decides what follows a successful reply. On
 * success, the reply's profile fields and the phone number that was sent are written back to the
 * repository.
 */
package com.sydenor.ui.forgetpsw;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.login.verificationcode.VerificationCodeLoginFragment;
import app.util.AppUtils;

import com.sydenor.entity.setuppwd.SetupPwdEntity;
import com.sydenor.entity.setuppwd.SetupPwdRequest;
import com.sydenor.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPswViewModel extends BaseViewModel<DataRepository> {
    /**
     * Value of flowType for which a successful submit only calls g(); 1 is the only other value
     * with its own branch.
     */
    public final int defaultType = 0;
    public int flowType;
    /**
     * Number sent with the request; when empty, submitPassword falls back to the number saved in
     * the repository.
     */
    public String phoneNo;
    public String token = "";
    public ForgetPswViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
    //初始化密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> phoneField = new ObservableField<>("");
    public BindingCommand closeCommand = new BindingCommand<>(this::g);
    public BindingCommand loginCommand = new BindingCommand<>(() -> {
        c(VerificationCodeLoginFragment.class.getCanonicalName());
        g();
    });
    //确定
    public BindingCommand confirmCommand = new BindingCommand(() -> {
        // Both fields start as "" so get() returns a string unless the binding stores null. The
        // match is checked on trimmed text, but the untrimmed newPassword is submitted, so "abc1 "
        // and "abc1" pass the match and "abc1 " is sent.
        String password = newPassword.get();
        String confirmPwd = confirmPassword.get();
        if (!password.trim().equals(confirmPwd.trim())) {
            ToastUtils.showShort("两次输入密码不一致，请重新输入!");
        } else if (!AppUtils.isAlphanumeric(password)|!AppUtils.isAlphanumeric(confirmPwd)) {//如果密码没有包含数字和字母
            ToastUtils.showShort("密码中必须同时字母和数字");
        } else {
            submitPassword(password);
        }
    });

    /**
     * Call before confirmCommand can fire, since submitPassword reads phoneNo and flowType from
     * these fields.
     */
    public void initParams(int flowType, String token, String phoneNo) {
        this.flowType = flowType;
        this.phoneNo = phoneNo;
        this.token = token;
    }

    private void submitPassword(String pwd) {

        //修改登录密码，未传入手机号时使用本地保存的值
        SetupPwdRequest request;
        // When AppUtils.isEmpty reports phoneNo empty, the number comes from model.getUserPhone()
        // instead.
        if (AppUtils.isEmpty(phoneNo))
            request = new SetupPwdRequest(model.getUserPhone(), pwd);
        else
            request = new SetupPwdRequest(phoneNo, pwd);
        model.setupPassword(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) ignored -> {
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<SetupPwdEntity>>() {
                    @Override
                    public void a(BaseResponse<SetupPwdEntity> response) {
                        // Each profile field is copied only when non-null and non-empty, so a
                        // reply missing a value leaves what the repository already holds.
                        if(response.a().getHeadImg()!=null&&!response.a().getHeadImg().isEmpty()){
                            model.setHeadImg(response.a().getHeadImg());
                        }
                        if(response.a().getNickName()!=null&&!response.a().getNickName().isEmpty()){
                            model.setNickname(response.a().getNickName());
                        }
                        if(response.a().getUserId()!=null&&!response.a().getUserId().isEmpty()){
                            model.setUserId(response.a().getUserId());
                        }
                        if(response.a().getNewStatus()!=null&&!response.a().getNewStatus().isEmpty()){
                            model.setUserStatus(response.a().getNewStatus());
                        }
                        // Saves whichever number the request carried, either passed in or the
                        // stored one.
                        model.setUserPhone(request.getPhoneNo());// 把设置登录密码的时候，存进去了
                        // flowType 0 only calls g(); 1 hands MainActivity and a bundle with
                        // position 0 to a() before g(); any other value does nothing after the
                        // saves above.
                        if (flowType==defaultType) {
                            ForgetPswViewModel.this.g();
                        } else if (flowType==1) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("position", 0);
                            ForgetPswViewModel.this.a(MainActivity.class,bundle);
                            ForgetPswViewModel.this.g();
                        }
                    }
                });
    }

    /**
     * Writes only the bound phoneField; submitPassword sends phoneNo, which only initParams sets.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneField.set(phoneNo);
    }

}
