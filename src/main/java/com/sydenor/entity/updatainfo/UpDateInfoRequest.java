package com.sydenor.entity.updatainfo;

/**
 * Request body of user/updateInfo. Callers set either nickName or avatarUrl; the other stays null
 * and is left out of the JSON.
 */
public class UpDateInfoRequest {
    public String userId;
    public String nickName;
    public String avatarUrl;
}
