/*
 * Holds four string fields of a user record behind plain getters and setters, with no checks or
 * conversions.
 */
package com.sydenor.entity.setuppwd;

public class SetupPwdEntity {
    public String headImg;
    /**
     * newStatus is a string rather than a number or flag, so callers must compare it as text. An
     * unset value is null.
     */
    public String newStatus;
    public String nickName;
    public String userId;

    public String getHeadImg() {
        return headImg;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
