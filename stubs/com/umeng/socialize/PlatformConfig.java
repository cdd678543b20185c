/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: keeps the app id and key the app configures for
 * each platform; ShareAction refuses a platform that has none.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        String[] keys = {appId, appSecret};
        synchronized (CONFIGS) {
            CONFIGS.put(SHARE_MEDIA.WEIXIN, keys);
            CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, keys);
        }
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        synchronized (CONFIGS) {
            CONFIGS.put(SHARE_MEDIA.SINA, new String[]{appKey, appSecret, redirectUrl});
        }
    }

    public static void setQQZone(String appId, String appKey) {
        synchronized (CONFIGS) {
            CONFIGS.put(SHARE_MEDIA.QQ, new String[]{appId, appKey});
        }
    }

    /** True when an app id / key was set for the platform. */
    static boolean isConfigured(SHARE_MEDIA platform) {
        synchronized (CONFIGS) {
            String[] keys = CONFIGS.get(platform);
            return keys != null && keys[0] != null && !keys[0].isEmpty();
        }
    }
}
