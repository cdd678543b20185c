/*
 * Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK). The served com.alipay.sdk:alipaysdk-android
 * 15.8.12 runs under Robolectric but answers every payV2 at once with resultStatus 5000
 * ("重复请求", a duplicate-request refusal) without showing its cashier, so the app's unpaid path
 * could not be shown truthfully and no test could ever see a success. This plain stand-in, written
 * from the app's callers, answers unpaid: resultStatus 4000, with a memo saying why (empty order,
 * no Alipay app installed, or no Alipay cashier here). Only a test's own call,
 * setNextResultForTest, queues another answer (for example 9000) for the next payV2.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final Deque<Map<String, String>> TEST_RESULTS = new ArrayDeque<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the order; returns the map the app reads: resultStatus, result and memo. Blocks no
     * longer than it takes to decide; call it off the main thread, as the app does.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> queued;
        synchronized (TEST_RESULTS) {
            queued = TEST_RESULTS.poll();
        }
        if (queued != null) {
            return queued;
        }
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            return result("4000", "", "订单信息为空");
        }
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return result("4000", "", installed ? "支付宝收银台不可用，订单未支付" : "未安装支付宝，订单未支付");
    }

    /** For tests only: the next payV2 call returns this answer instead (e.g. "9000" to pay). */
    public static void setNextResultForTest(String resultStatus, String result, String memo) {
        synchronized (TEST_RESULTS) {
            TEST_RESULTS.add(result(resultStatus, result, memo));
        }
    }

    private static Map<String, String> result(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}
