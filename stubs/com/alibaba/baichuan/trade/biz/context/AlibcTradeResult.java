/*
 * Stand-in for com.alibaba.baichuan.trade.biz.context.AlibcTradeResult (Alibaba Baichuan trade
 * SDK, served only by Alibaba's own repository), written from the app's callers, which only name
 * the type: the result a finished trade reports.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
