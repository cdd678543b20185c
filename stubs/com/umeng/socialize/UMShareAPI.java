/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: isInstall asks the PackageManager whether the app
 * of a platform is installed; onActivityResult ends the share that ShareAction handed to that app
 * (RESULT_OK -> onResult, otherwise onCancel); release forgets a share still waiting.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Request code of the share activity that ShareAction starts. */
    static final int REQUEST_CODE_SHARE = 0x554D;

    private static UMShareAPI instance;

    private final Context appContext;
    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** True when the app that shares to platform is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform == null) {
            return false;
        }
        Context context = activity != null ? activity : appContext;
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE) {
            return;
        }
        SHARE_MEDIA platform;
        UMShareListener listener;
        synchronized (this) {
            platform = pendingPlatform;
            listener = pendingListener;
            pendingPlatform = null;
            pendingListener = null;
        }
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }

    public synchronized void release() {
        pendingPlatform = null;
        pendingListener = null;
    }

    synchronized void setPending(SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
    }
}
