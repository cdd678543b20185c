/*
 * Sets the app up when its process starts. onCreate stores the application context in a static
 * field. It then configures crash handling, initializes DaoManager, starts the Umeng common SDK,
 * sets the social platform keys, registers for Umeng push, and starts the Kepler and Alibaba trade
 * SDKs, in that order. The static context has to be set first because initSdk reads it. Push,
 * Kepler and Alibaba setup report back through callbacks, so they can finish after onCreate
 * returns, and only the Alibaba callbacks log anything.
 */
package com.sydenor.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import app.db.DaoManager;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.sydenor.R;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.networkstatus.NetworkStateManager;

public class AppApplication extends BaseApplication {

    /**
     * Log tag used by the Alibaba trade init callbacks.
     */
    public static final String TAG = "AppApplication";

    /**
     * Holds the application context, not an Activity, so keeping it static lives no longer than
     * the process; the lint warning is suppressed for that reason.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Returns null if called before onCreate has assigned the field.
     */
    public static Context getAppContext() {
        return appContext;
    }

    private void initUmengPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.gh.kaipu");
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            // The device token arrives here but is neither stored nor forwarded, so no other code
            // can read it.
            @Override
            public void onSuccess(String deviceToken) {
            }

            // Both failure arguments are ignored, so a failed push registration leaves no trace.
            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * 阿里百川
     */
    private void initAlibcTrade() {
        // asyncInit returns at once and the outcome arrives later in one of these callbacks.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: 初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                // Logs the failure code and message at info level, the same level as success.
                Log.i(TAG, "onFailure: 初始化失败-->" + code + "-msg-->" + msg);
            }
        });
    }

    private void initCrashHandler() {
        //初始化Crash
        CaocConfig.Builder.c()
                .a(0)
                .a(true)
                .b(true)
                .c(true)
                .d(true)
                .b(2000)
                .a(Integer.valueOf(R.mipmap.ic_launcher))
                .a();
    }

    /**
     * 初始化各种SDK
     */
    private void initSdk() {
        // Reads the static appContext, so this must run after onCreate has assigned it.
        DaoManager.getInstance().init(appContext);
    }

    /**
     * 初始化开普勒
     */
    private void initKepler() {
        // Starts the Kepler SDK asynchronously; both callbacks are empty, so its success or
        // failure is not reported.
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY",
                "YOUR_KEPLER_APP_SECRET",
                new AsyncInitListener() {
                    //异步初始化回调
                    public void onSuccess() {
                    }

                    public void onFailure() {
                    }
                });
    }

    /**
     * 配置社交平台的 key
     */
    public void initSocialPlatforms() {
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET","");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * The call order below matters: the context is set before initSdk uses it, and
     * UMConfigure.init runs before the social platform and push setup that use other Umeng
     * modules.
     */
    @Override
    public void onCreate() {
        // Runs BaseApplication's own setup before any of the initializers below.
        super.onCreate();
        appContext = getApplicationContext();
        NetworkStateManager.c().a(this);
        //初始化异常拦截
        initCrashHandler();
        //初始化其他SDK
        initSdk();
        //友盟初始化
        UMConfigure.init(this, 1, "YOUR_UMENG_PUSH_SECRET");
        // 配置集成的社交平台的 key
        initSocialPlatforms();
        //友盟
        initUmengPush();
        //开普勒
        initKepler();
        //阿里百川
        initAlibcTrade();
    }
}
