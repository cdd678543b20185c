/*
 * Stand-in for com.kepler.jd.login.KeplerApiManager (JD Kepler SDK, distributed only by download
 * from JD's union portal), written from the app's callers.
 * asyncInitSdk checks that an application, app key and secret are given and reports on the main
 * thread (onSuccess / onFailure). getWebViewService().openAppWebViewPage reports status 1
 * (started) and then: 3 when the JD app (com.jingdong.app.mall) is not installed - what the SDK
 * reports when the other app is absent -, 2 when the URL is not an http(s) URL or no activity
 * takes it, 0 when the page was handed to the JD app. Statuses are posted to the main thread.
 */
package com.kepler.jd.login;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final int STATUS_OPENED = 0;
    private static final int STATUS_STARTED = 1;
    private static final int STATUS_PROTOCOL_ERROR = 2;
    private static final int STATUS_NOT_INSTALLED = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void asyncInitSdk(final Application application, final String appKey, final String appSecret,
                                    final AsyncInitListener listener) {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            if (application == null || appKey == null || appKey.isEmpty() || appSecret == null
                    || appSecret.isEmpty()) {
                listener.onFailure();
            } else {
                listener.onSuccess();
            }
        });
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(final Context context, final String url,
                                         final KeplerAttachParameter parameter, final OpenAppAction action) {
        final KelperTask task = new KelperTask();
        report(action, STATUS_STARTED, url);
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (!installed) {
            report(action, STATUS_NOT_INSTALLED, url);
            return task;
        }
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            report(action, STATUS_PROTOCOL_ERROR, url);
            return task;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(JD_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            report(action, STATUS_OPENED, url);
        } catch (ActivityNotFoundException e) {
            report(action, STATUS_PROTOCOL_ERROR, url);
        }
        return task;
    }

    private static void report(final OpenAppAction action, final int status, final String url) {
        if (action != null) {
            MAIN.post(() -> action.onStatus(status, url));
        }
    }
}
