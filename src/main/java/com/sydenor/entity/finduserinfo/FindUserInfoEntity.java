/*
 * Holds a user's userId, nickName, phone, headImg and two status values, readable through public
 * fields or accessors, with no validation of any value.
 */
package com.sydenor.entity.finduserinfo;

public class FindUserInfoEntity {

    public String headImg;
    /**
     * firstStatus is an int that defaults to 0, while newStatus is a String that defaults to null,
     * so the two need different checks and comparisons.
     */
    public int firstStatus;
    public String newStatus;
    public String phone;
    public String userId;
    public String nickName;

    public int getFirstStatus() {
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

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
