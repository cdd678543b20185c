/*
 * Stand-in for com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams (Alibaba Baichuan trade
 * SDK, served only by Alibaba's own repository), written from the app's callers: the Taobao
 * affiliate (taoke) pid sent along with an opened page.
 */
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {

    public String pid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }

    public AlibcTaokeParams setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
