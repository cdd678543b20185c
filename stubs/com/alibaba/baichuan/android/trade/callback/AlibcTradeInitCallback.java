/*
 * Stand-in for com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback (Alibaba
 * Baichuan trade SDK, served only by Alibaba's own repository), written from the app's callers:
 * the outcome of AlibcTradeSDK.asyncInit.
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
