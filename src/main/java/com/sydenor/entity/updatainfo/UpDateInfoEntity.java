package com.sydenor.entity.updatainfo;

/**
 * Result of user/updateInfo: the nickname and avatar as now stored.
 */
public class UpDateInfoEntity {
    public String nickName;
    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
