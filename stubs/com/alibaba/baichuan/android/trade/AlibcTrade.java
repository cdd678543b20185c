/*
 * Stand-in for com.alibaba.baichuan.android.trade.AlibcTrade (Alibaba Baichuan trade SDK, served
 * only by Alibaba's own repository), written from the app's callers. openByUrl opens the URL in
 * the Taobao app (an ACTION_VIEW intent for its package) when that app is installed; when it is
 * not installed, or the SDK was not initialised, or the URL is empty, the callback gets
 * onFailure(-1, reason), as the SDK reports a page it cannot open. The H5 fallback of the real SDK
 * runs in the SDK's own web activity, which does not exist here.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Result code for a failure to open the page. */
    private static final int CODE_FAILED = -1;

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (!AlibcTradeSDK.isInitialized()) {
            return fail(callback, "百川SDK未初始化");
        }
        if (activity == null || url == null || url.isEmpty()) {
            return fail(callback, "参数错误");
        }
        String clientType = showParams == null ? "taobao" : showParams.getClientType();
        String packageName = "tmall".equals(clientType) ? "com.tmall.wireless" : "com.taobao.taobao";
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return fail(callback, "tmall".equals(clientType) ? "未安装天猫客户端" : "未安装手机淘宝");
        }
        Uri.Builder uri = Uri.parse(url).buildUpon();
        if (taokeParams != null && taokeParams.pid != null && !taokeParams.pid.isEmpty()) {
            uri.appendQueryParameter("pid", taokeParams.pid);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(packageName);
        if (showParams != null && showParams.getBackUrl() != null && !showParams.getBackUrl().isEmpty()) {
            intent.putExtra("backURL", showParams.getBackUrl());
        }
        if (trackParams != null) {
            for (Map.Entry<String, String> entry : trackParams.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return fail(callback, "无法打开页面");
        }
        if (callback != null) {
            callback.onTradeSuccess(new AlibcTradeResult());
        }
        return 0;
    }

    private static int fail(AlibcTradeCallback callback, String msg) {
        if (callback != null) {
            callback.onFailure(CODE_FAILED, msg);
        }
        return CODE_FAILED;
    }
}
