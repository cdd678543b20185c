/*
 * Stand-in for com.umeng.message.PushAgent (Umeng push). The served com.umeng.umsdk:push 6.0.1
 * does not load under Robolectric ("VerifyError: Expecting a stackmap frame" in
 * PushAgent.getMessageChannel) and needs native libraries (libcocklogic, libtnet) that no desktop
 * JVM loads, so this plain stand-in, written from the app's callers, takes its place.
 * onAppStart counts the app starts it is told of; register needs UMConfigure.init with an app key
 * and push secret, and otherwise reports that the push channel cannot be reached (there is no
 * Umeng push service here), always through onFailure on the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class PushAgent {

    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final Context context;
    private String resourcePackageName;
    private int appStarts;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resourcePackageName = this.context.getPackageName();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Records one start of a screen of the app. */
    public synchronized void onAppStart() {
        appStarts++;
        Log.d(TAG, "onAppStart #" + appStarts);
    }

    /** Package whose resources notifications use (the app's package by default). */
    public synchronized void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void register(final IUmengRegisterCallback callback) {
        final String errCode;
        final String errDesc;
        if (!UMConfigure.isInit()) {
            errCode = "-1";
            errDesc = "UMConfigure.init was not called";
        } else if (UMConfigure.getAppkey() == null || UMConfigure.getAppkey().isEmpty()) {
            errCode = "-2";
            errDesc = "no app key (manifest meta-data UMENG_APPKEY)";
        } else if (UMConfigure.getPushSecret() == null || UMConfigure.getPushSecret().isEmpty()) {
            errCode = "-3";
            errDesc = "no push secret";
        } else {
            errCode = "-11";
            errDesc = "push channel unreachable: no Umeng push service in this build (resources of "
                    + resourcePackageName + ")";
        }
        Log.w(TAG, "register failed: " + errCode + " " + errDesc);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(errCode, errDesc));
        }
    }
}
