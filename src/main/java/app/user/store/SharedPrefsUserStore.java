/*
 * Reads and writes the signed-in user's profile and flags through SPUtils, each under a fixed key:
 * the id, phone, nickname, avatar and status strings, and the login, card and first-start
 * booleans. The class keeps no field besides the singleton reference, so every getter hits SPUtils
 * on each call and any instance sees the latest written value. getInstance creates the singleton
 * lazily with double-checked locking. clearInstance drops it so the next getInstance builds a new
 * one, and the stored values are left untouched.
 */
package app.user.store;

import app.api.UserSession;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 *描   述：读写存储工具类
 */
public class SharedPrefsUserStore implements UserSession {
    /**
     * volatile lets the unsynchronised first null check in getInstance see a fully constructed
     * object.
     */
    public static volatile SharedPrefsUserStore instance;

    public static SharedPrefsUserStore getInstance() {
        if (instance == null) {
            synchronized (SharedPrefsUserStore.class) {
                if (instance == null) {
                    instance = new SharedPrefsUserStore();
                }
            }
        }
        return instance;
    }

    public static void clearInstance() {
        // Only drops the reference; nothing stored under the keys is removed.
        instance=null;
    }

    @Override
    public String getUserId() {
        return SPUtils.getInstance().getString("userId");
    }

    @Override
    public String getUserStatus() {
        return SPUtils.getInstance().getString("userStatus");
    }

    @Override
    public String getUserPhone() {
        return SPUtils.getInstance().getString("userPhone");
    }

    @Override
    public boolean isLoginStatus() {
        // Defaults to false when the key was never written, as isCardStatus does.
        return SPUtils.getInstance().getBoolean("loginStatus", false);
    }

    @Override
    public boolean isCardStatus() {
        return SPUtils.getInstance().getBoolean("cardStatus", false);
    }

    @Override
    public boolean isAppFirstStart() {
        // Defaults to true, so an install that never called setAppFirstStart reports a first
        // start.
        return SPUtils.getInstance().getBoolean("appFirstStart", true);
    }

    @Override
    public String getNickname() {
        return SPUtils.getInstance().getString("userNickName");
    }

    @Override
    public String getSubOrderStatus() {
        // Passes an explicit empty default for an absent key; getOrderDel does the same.
        return SPUtils.getInstance().getString("subOrderStatus", "");
    }

    @Override
    public String getOrderDel() {
        return SPUtils.getInstance().getString("orderDel", "");
    }

    @Override
    public String getHeadImg() {
        return SPUtils.getInstance().getString("userHeadImg");
    }



    @Override
    public void setUserId(String userId) {
        SPUtils.getInstance().put("userId", userId);
    }

    @Override
    public void setNickname(String nickname) {
        // Written under userNickName, the key getNickname reads; the key and the method name
        // differ, so both must change together.
        SPUtils.getInstance().put("userNickName", nickname);
    }
    @Override
    public void setOrderDel(String orderDel) {
        SPUtils.getInstance().put("orderDel", orderDel);
    }
    @Override
    public void setUserStatus(String userStatus) {
        SPUtils.getInstance().put("userStatus", userStatus);
    }

    @Override
    public void setHeadImg(String headImg) {
        SPUtils.getInstance().put("userHeadImg", headImg);
    }

    @Override
    public void setAppFirstStart(boolean appFirstStart) {
        SPUtils.getInstance().put("appFirstStart", appFirstStart);
    }

    @Override
    public void setLoginStatus(boolean loginStatus) {
        SPUtils.getInstance().put("loginStatus", loginStatus);
    }
    @Override
    public void setCardStatus(boolean cardStatus) {
        SPUtils.getInstance().put("cardStatus", cardStatus);
    }
    @Override
    public void setSubOrderStatus(String subOrderStatus) {
        SPUtils.getInstance().put("subOrderStatus", subOrderStatus);
    }
    @Override
    public void setUserPhone(String userPhone) {
        SPUtils.getInstance().put("userPhone", userPhone);

    }


}
