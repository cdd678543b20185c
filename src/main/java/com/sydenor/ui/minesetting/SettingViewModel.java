/*
 * Backs a settings screen through data-binding commands: most of them open a page in a container
 * activity by fragment class name with an optional Bundle, logout empties the user fields held by
 * d, and the version check sends one request whose result reaches the view only through
 * versionEvent. onCreate fills versionText once, so the label is ready before the bound layout
 * shows it.
 */
package com.sydenor.ui.minesetting;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.aboutus.AboutUsFragment;
import app.ui.forgetpsw.ForgetPswFragment;
import app.webview.WebViewFragment;
import app.util.AppUtils;

import com.sydenor.entity.checkVersion.CheckVersionEntity;
import com.sydenor.entity.checkVersion.CheckVersionRequest;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SettingViewModel extends BaseViewModel<DataRepository> {

    /**
     * Carries the version-check result to the observing view; it is filled only in the success
     * callback of checkVersion.
     */
    public SingleLiveEvent<CheckVersionEntity> versionEvent = new SingleLiveEvent<>();

    public ObservableField<String> versionText = new ObservableField<>();

    public BindingCommand backCommand = new BindingCommand<>(this::j);
    public BindingCommand checkVersionCommand;
    public BindingCommand settingCommand;
    public BindingCommand aboutUsCommand = new BindingCommand<>(() -> startContainerActivity(AboutUsFragment.class.getCanonicalName()));
    public BindingCommand logoutCommand;
    public BindingCommand userAgreementCommand;

    public SettingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        checkVersionCommand = new BindingCommand<>(() -> checkVersion());
        settingCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            // Both keys travel in the Bundle to ForgetPswFragment; what pageFlag 0 and flag
            // setting select is decided by that fragment.
            bundle.putInt("pageFlag", 0);
            bundle.putString("flag", "setting");
            startContainerActivity(ForgetPswFragment.class.getCanonicalName(), bundle);
        });
        // Clears the stored user data, then runs the base view model's action
        logoutCommand = new BindingCommand<>(() -> {
            d.setUserStatus("");
            d.setUserId("");
            d.setNickname("");
            d.setUserPhone("");
            d.setHeadImg("");
            j();
        });

        userAgreementCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            // The agreement is shown by the shared WebViewFragment, which receives a fixed page
            // address under link and the page title under titleName.
            bundle.putString("link", "http://www.app-site.example/agreement/user_service.html");
            bundle.putString("titleName", "示例商城用户服务协议");
            startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
        });
    }

    private void checkVersion() {
        CheckVersionRequest request = new CheckVersionRequest();
        // Only the platform is set on the request; no user id is sent with the version check.
        request.platform = "android";
        // The call is wrapped by the library's exception and scheduler transformers, and
        // doOnSubscribe(this) passes the Disposable to the view model itself, which must therefore
        // be a Consumer<Disposable>.
        d.checkVersion(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<CheckVersionEntity>>() {
                    @Override
                    public void a(BaseResponse<CheckVersionEntity> s) {
                        // The unwrapped result is forwarded with no checks here, so each
                        // successful response yields exactly one versionEvent value.
                        versionEvent.b(s.getResult());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // For a version name such as 1.2.0 the label becomes 版本 1.2.0; the value is read once per
        // onCreate and not refreshed afterwards.
        String version = AppUtils.getVersionName(e());
        versionText.set("版本 " + version);
    }

}
