/*
 * Stand-in for com.alibaba.baichuan.android.trade.model.OpenType (Alibaba Baichuan trade SDK,
 * served only by Alibaba's own repository), written from the app's callers: Auto opens the page in
 * the Taobao app when it is installed, and otherwise follows the native-open fail mode.
 */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
