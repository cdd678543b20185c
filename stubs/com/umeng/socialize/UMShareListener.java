/*
 * Stand-in for com.umeng.socialize.UMShareListener (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: the outcome of one ShareAction.share().
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
