/*
 * Stand-in for com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback (Alibaba Baichuan
 * trade SDK, served only by Alibaba's own repository), written from the app's callers: the outcome
 * of AlibcTrade.openByUrl.
 */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult tradeResult);

    void onFailure(int code, String msg);
}
