/*
 * Stand-in for com.alibaba.baichuan.android.trade.AlibcTradeSDK (Alibaba Baichuan trade SDK,
 * served only by Alibaba's own repository), written from the app's callers. asyncInit records the
 * application and reports on the main thread: a null application -> onFailure, else onSuccess
 * (this stand-in needs no security image or server to start). AlibcTrade refuses to open pages
 * before a successful init.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    private static volatile Application application;

    public static void asyncInit(final Application app, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (app == null) {
                if (callback != null) {
                    callback.onFailure(-1, "application is null");
                }
                return;
            }
            application = app;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    static boolean isInitialized() {
        return application != null;
    }
}
