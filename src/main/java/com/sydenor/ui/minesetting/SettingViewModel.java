package com.sydenor.ui.minesetting;

import a.b.g0;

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

import d.a.v0.g_2;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SettingViewModel extends BaseViewModel<DataRepository> {

    /**
     * Carries the version-check result to the observing view. It is posted once for each response
     * that reaches the handler in checkVersion.
     */
    public g.a.a.f.f.a_2<CheckVersionEntity> versionEvent = new g.a.a.f.f.a_2<>();

    public ObservableField<String> versionText = new ObservableField<>();

    public g.a.a.e.a.b_2 clearCacheCommand = new g.a.a.e.a.b_2<>(this::j);
    public g.a.a.e.a.b_2 checkVersionCommand;
    public g.a.a.e.a.b_2 settingCommand;
    public g.a.a.e.a.b_2 loginCommand = new g.a.a.e.a.b_2<>(() -> startContainerActivity(AboutUsFragment.class.getCanonicalName()));
    public g.a.a.e.a.b_2 logoutCommand;
    public g.a.a.e.a.b_2 userAgreementCommand;

    public SettingViewModel(@g0 Application application, DataRepository model) {
        super(application, model);
        checkVersionCommand = new g.a.a.e.a.b_2<>(() -> checkVersion());
        settingCommand = new g.a.a.e.a.b_2<>(() -> {
            Bundle bundle = new Bundle();
            // ForgetPswFragment receives the keys "pageFlag" and "flag" through the container's
            // arguments. Renaming a key here alone changes what that page gets.
            bundle.putInt("pageFlag", 0);
            bundle.putString("flag", "setting");
            startContainerActivity(ForgetPswFragment.class.getCanonicalName(), bundle);
        });
        // Clears the stored user data, then runs the base view model's action
        logoutCommand = new g.a.a.e.a.b_2<>(() -> {
            // Each profile field is overwritten with an empty string before j() runs, so the
            // values are already reset when j() is reached.
            d.setAvatar("");
            d.setRealName("");
            d.setPhone("");
            d.setAddress("");
            d.setEmail("");
            j();
        });

        userAgreementCommand = new g.a.a.e.a.b_2<>(() -> {
            Bundle bundle = new Bundle();
            // The web view page receives the address and the page title under the keys "link" and
            // "titleName".
            bundle.putString("link", "http://www.app-site.example/agreement/user_service.html");
            bundle.putString("titleName", "示例商城用户服务协议");
            startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
        });
    }

    private void checkVersion() {
        CheckVersionRequest request = new CheckVersionRequest();
        // Only the platform is set on this request, and it is always "android".
        request.platform = "android";
        d.checkVersion(request).a(g.a.a.h.g_2.a())
                .a(g.a.a.h.g_2.b())
                .g(this)
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse<CheckVersionEntity>>() {
                    @Override
                    public void a(BaseResponse<CheckVersionEntity> s) {
                        // The result is forwarded unchanged, so observers of versionEvent get
                        // exactly what the response carried, including null.
                        versionEvent.b(s.getResult());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The label is built on every onCreate from the installed version name. For example,
        // "1.2.0" becomes "版本 1.2.0".
        String version = AppUtils.getVersionName(e());
        versionText.set("版本 " + version);
    }

}
