/*
 * Runs login by SMS verification code. requestVerifyCode sends the phone number with type "0" and
 * publishes the reply on verifyCodeData. loginCommand checks that the phone has 11 characters and
 * the code has 6, and only then calls submitLogin. submitLogin sends a login of type "0". If
 * firstStatus is "1", it copies the returned profile fields into the repository; otherwise it
 * opens ForgetPswFragment with the phone number.
 */
package com.sydenor.ui.verificationcodelogin;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.ui.forgetpsw.ForgetPswFragment;
import app.login.userpsw.UserPswLoginFragment;
import app.webview.WebViewFragment;
import app.util.AppUtils;

import com.sydenor.entity.userlogin.UserLoginEntity;
import com.sydenor.entity.userlogin.UserLoginRequest;
import com.sydenor.entity.verifycode.VerifyCodeEntity;
import com.sydenor.entity.verifycode.VerifyCodeRequest;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

/**
 * 验证码登陆
 */
public class VerificationCodeLoginViewMode extends BaseViewModel<DataRepository> {

    public VerificationCodeLoginViewMode(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * A single-shot event carrying the verify-code reply, delivered once to the observing view.
     */
    public SingleLiveEvent<VerifyCodeEntity> verifyCodeData = new SingleLiveEvent<>();


    /*
    重置密码
     */
    public BindingCommand resetCommand = new BindingCommand(() -> {
        // The password-login page is started first and the fields are cleared afterwards, so this
        // screen shows empty inputs if the user comes back to it.
        startContainerActivity(UserPswLoginFragment.class.getCanonicalName());
        phone.set("");
        verifyCode.set("");

    });

    /**
     * 用户协议
     */
    public BindingCommand userAgreementCommand = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        bundle.putString("link", "http://www.agreement-two.example/material/agreement/user_service.html");
        bundle.putString("titleName", "用户服务协议");
        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);

    });

    /**
     * 隐私政策
     */
    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        bundle.putString("link", "http://www.agreement-two.example/material/agreement/privacy.html");
        bundle.putString("titleName", "隐私政策");

        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);

    });

    /*
    返回
     */
    public BindingCommand backCommand = new BindingCommand(() -> {

        j();

    });

    /*
    登陆
     */
    public BindingCommand loginCommand = new BindingCommand(() -> {

        // Only the length is checked, not the characters: "12345678901" passes, and so would
        // "abcdefghijk". requireNonNull throws if the field was ever set to null, since it starts
        // as "".
        if (Objects.requireNonNull(phone.get()).length() != 11) {

            ToastUtils.showShort("请输入正确的手机号！");

        } else if (Objects.requireNonNull(verifyCode.get()).length() != 6) {

            ToastUtils.showShort("请输入正确的验证码！");

        } else {

            // This point is reached only when the phone has exactly 11 characters and the code has
            // exactly 6.
            submitLogin();

        }

    });

    /*
    获取验证码
     */
    public void requestVerifyCode() {
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        // The phone is sent exactly as entered; the 11-character check exists only in
        // loginCommand.
        verifyCodeRequest.phoneNo = phone.get();
        verifyCodeRequest.type = "0";
        model.verifyCode(verifyCodeRequest)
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
                    public void a(BaseResponse<VerifyCodeEntity> response) {

                        verifyCodeData.b(response.a());


                    }
                });


    }

    /*
    提交登录
     */
    private void submitLogin() {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        userLoginRequest.setPhoneNo(phone.get());
        userLoginRequest.setVerifyCode(verifyCode.get());
        // Type "0" marks a code login, as opposed to the "1" sent by the password screen.
        userLoginRequest.setType("0");

        model.userLogin(userLoginRequest)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<UserLoginEntity>>() {
                    @Override
                    public void a(BaseResponse<UserLoginEntity> response) {

                        // Only a firstStatus equal to "1" takes the store-profile branch. Any
                        // other value falls through to the ForgetPswFragment branch.
                        if (response.a().getFirstStatus().equals(String.valueOf(1))) {

                            // Each profile field is written only when AppUtils.isEmpty reports it
                            // non-empty, so an empty value in the reply skips that setter.
                            if (!AppUtils.isEmpty(response.a().getHeadImg())) {

                                model.setHeadImg(response.a().getHeadImg());

                            }

                            if (!AppUtils.isEmpty(response.a().getNickName())) {
                                model.setNickname(response.a().getNickName());

                            }

                            if (!AppUtils.isEmpty(response.a().getUserId())) {

                                // Storing the user id here is what makes isLoggedIn return true
                                // afterwards.
                                model.setUserId(response.a().getUserId());

                            }
                            if (!AppUtils.isEmpty(response.a().getNewStatus())) {

                                model.setUserStatus(response.a().getNewStatus());

                            }

                            if (!AppUtils.isEmpty(response.a().getPhone())) {

                                model.setUserPhone(response.a().getPhone());

                            }

                            VerificationCodeLoginViewMode.this.g();

                        } else {


                            // ForgetPswFragment receives pageFlag = 1 and the phone just used, so
                            // the user does not retype it.
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageFlag", 1);
                            bundle.putString("phone", phone.get());

                            startContainerActivity(ForgetPswFragment.class.getCanonicalName(), bundle);
                        }


                    }
                });
    }


    public boolean isLoggedIn() {
        // Returns true as soon as the repository holds a non-empty user id, for example after the
        // branch that stores the user id in submitLogin.
        return !model.getUserId().isEmpty();
    }
}
