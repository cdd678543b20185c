/*
 * Stand-in for com.umeng.commonsdk.UMConfigure (Umeng common SDK). The served
 * com.umeng.umsdk:common 9.5.6 does not load under Robolectric (its classes fail verification:
 * "VerifyError: Expecting a stackmap frame" in UMConfigure), so this plain stand-in, written from
 * the app's callers, takes its place. init reads the app key and channel from the manifest
 * meta-data UMENG_APPKEY / UMENG_CHANNEL, as the SDK does, logs them and keeps the app key and the
 * push secret for PushAgent; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String pushSecret;

    public static void init(Context context, int deviceType, String pushSecret) {
        String key = null;
        String ch = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object k = meta.get("UMENG_APPKEY");
                Object c = meta.get("UMENG_CHANNEL");
                key = k == null ? null : String.valueOf(k);
                ch = c == null ? null : String.valueOf(c);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "init: package not found", e);
        }
        if (key == null || key.isEmpty()) {
            Log.w(TAG, "init: no UMENG_APPKEY meta-data in the manifest");
        }
        appKey = key;
        UMConfigure.pushSecret = pushSecret;
        initialized = true;
        Log.i(TAG, "init: appKey=" + key + " channel=" + ch + " deviceType=" + deviceType);
    }

    /** True after init. */
    public static boolean isInit() {
        return initialized;
    }

    /** The app key read by init (null when the manifest has none). */
    public static String getAppkey() {
        return appKey;
    }

    /** The push secret given to init. */
    public static String getPushSecret() {
        return pushSecret;
    }
}
