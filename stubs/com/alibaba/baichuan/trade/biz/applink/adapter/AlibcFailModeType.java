/*
 * Stand-in for com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType (Alibaba Baichuan
 * trade SDK, served only by Alibaba's own repository), written from the app's callers: what to do
 * when the Taobao app cannot open the page.
 */
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
