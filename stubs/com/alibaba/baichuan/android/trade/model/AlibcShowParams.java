/*
 * Stand-in for com.alibaba.baichuan.android.trade.model.AlibcShowParams (Alibaba Baichuan trade
 * SDK, served only by Alibaba's own repository), written from the app's callers: how
 * AlibcTrade.openByUrl opens a page (client app, back URL; the open type and the fail mode are
 * taken but change nothing here).
 */
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {

    private String clientType = "taobao";
    private String backUrl;

    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType nativeOpenFailedMode) {
    }
}
