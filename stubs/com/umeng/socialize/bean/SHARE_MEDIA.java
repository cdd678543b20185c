/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: the share platforms the app names, each with the
 * package of the app that shares to it.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** Package of the app that shares to this platform. */
    public String getPackageName() {
        return packageName;
    }
}
