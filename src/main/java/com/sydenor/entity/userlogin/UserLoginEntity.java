package com.sydenor.entity.userlogin;

/**
 * Result of user/login. Every field is text: firstStatus "1" means the phone was already
 * registered, newStatus "0" a new user.
 */
public class UserLoginEntity {
    public String userId;
    public String nickName;
    public String headImg;
    public String phone;
    public String newStatus;
    public String firstStatus;

    public String getFirstStatus() {
        return firstStatus;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }
}
