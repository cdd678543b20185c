/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng share, served only by Umeng's own
 * repository), written from the app's callers. share() reports onStart, then: no platform, or no
 * key set in PlatformConfig -> onError; the platform's app not installed -> onError with a
 * Throwable saying so (what the SDK reports when the other app is absent); otherwise the text,
 * link and image go to that app in an ACTION_SEND intent started for a result, and
 * UMShareAPI.onActivityResult reports how it ended.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (platform == null) {
            fail(new IllegalArgumentException("没有选择分享平台"));
            return;
        }
        if (!PlatformConfig.isConfigured(platform)) {
            fail(new IllegalStateException(platform + " 没有配置 appkey"));
            return;
        }
        UMShareAPI api = UMShareAPI.get(activity);
        if (!api.isInstall(activity, platform)) {
            fail(new IllegalStateException("没有安装应用 " + platform.getPackageName()));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(platform.getPackageName());
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buildText());
        if (media != null && media.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        }
        try {
            api.setPending(platform, callback);
            activity.startActivityForResult(intent, UMShareAPI.REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            api.release();
            fail(e);
        }
    }

    private String buildText() {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            sb.append(text);
        }
        if (media != null) {
            if (media.getTitle() != null && !media.getTitle().equals(text)) {
                append(sb, media.getTitle());
            }
            if (media.getDescription() != null) {
                append(sb, media.getDescription());
            }
            if (media.toUrl() != null) {
                append(sb, media.toUrl());
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(part);
    }

    private void fail(Throwable t) {
        if (callback != null) {
            callback.onError(platform, t);
        }
    }
}
