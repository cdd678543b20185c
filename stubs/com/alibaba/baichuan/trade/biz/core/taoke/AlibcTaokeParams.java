/*
 * Stand-in for com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams (Alibaba Baichuan trade
 * SDK, served only by Alibaba's own repository), written from the app's callers: the Taobao
 * affiliate (taoke) ids sent along with an opened page.
 */
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {

    public String pid;
    public String unionId;
    public String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public AlibcTaokeParams setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
