/*
 * Backs the phone-and-password login screen. The two-way bound phone and password fields feed
 * loginCommand, which sends a login request of type "1" and hands the reply to
 * LoginResultObserver; that observer reaches the repository through getLoginModel. The other
 * commands open container pages: FindPwdFragment for registration, or WebViewFragment with a link
 * and a titleName for the agreement pages. isLoggedIn reads the stored user id.
 */
package com.sydenor.ui.userpsw;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.findpwd.FindPwdFragment;
import app.login.userpsw.EmptyDisposableConsumer;
import app.login.userpsw.LoginResultObserver;
import app.webview.WebViewFragment;

import com.sydenor.entity.userlogin.UserLoginRequest;

import me.goldze.mvvmhabit.utils.RxUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserPswLoginViewModel extends BaseViewModel<DataRepository> {

    public UserPswLoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    /**
     * Both fields start as "" rather than null, so the login request built from them carries
     * strings even before the user types.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public BindingCommand loginCommand = new BindingCommand(() -> {

        UserLoginRequest userLoginRequest = new UserLoginRequest();
        userLoginRequest.setPhoneNo(phone.get());
        userLoginRequest.setPassword(password.get());
        // Type "1" marks a password login; the verification-code screen sends "0" through the same
        // userLogin call.
        userLoginRequest.setType("1");


        // The view model itself is passed as the subscribe consumer, so it receives the Disposable
        // of this request. The login result is handled entirely by LoginResultObserver, not inside
        // this class.
        model.userLogin(userLoginRequest)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new EmptyDisposableConsumer(this))
                .subscribe(new LoginResultObserver(this));

    });

    /*
    注册
     */
    public BindingCommand registerCommand = new BindingCommand(() -> {

        // The registration entry reuses FindPwdFragment, and the bundle carries page = 1 to the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("page", 1);
        startContainerActivity(FindPwdFragment.class.getCanonicalName(), bundle);

    });

    /*
     切换登录
     */
    public BindingCommand switchLoginCommand = new BindingCommand(() -> {
        j();

    });

    /*
     取消
     */
    public BindingCommand cancelCommand = new BindingCommand(() -> {
        j();

    });

    /**
     * 用户协议
     */
    public BindingCommand userAgreementCommand = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        // WebViewFragment receives the page address under "link" and its header text under
        // "titleName". The privacy command below uses the same two keys.
        bundle.putString("link", "http://www.agreement-one.example/agreement/user_service.html");
        bundle.putString("titleName", "用户服务协议");
        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);

    });

    /**
     * 隐私政策
     */
    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        bundle.putString("link", "http://www.agreement-one.example/agreement/privacy.html");
        bundle.putString("titleName", "隐私政策");

        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);

    });

    public boolean isLoggedIn() {
        // Returns true whenever the repository holds a non-empty user id, such as one stored after
        // a successful login.
        return !model.getUserId().isEmpty();
    }

    /**
     * The repository of vm. LoginResultObserver, which runs outside this class, stores the login
     * result through it.
     */
    public static DataRepository getLoginModel(UserPswLoginViewModel vm) {
        return vm.model;
    }


}
