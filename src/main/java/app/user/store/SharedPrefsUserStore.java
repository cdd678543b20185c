package app.user.store;

import app.api.UserSession;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 *描   述：读写存储工具类
 */
public class SharedPrefsUserStore implements UserSession {
    /**
     * Volatile so that a thread seeing a non-null instance also sees it fully built; the double
     * check in getInstance depends on this.
     */
    public static volatile SharedPrefsUserStore instance;

    /**
     * The unlocked first check keeps later calls lock-free. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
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

    /**
     * The next getInstance call creates a fresh instance, and holders of the old reference keep
     * using it.
     */
    public static void clearInstance() {
        instance=null;
    }

    @Override
    public String getUserId() {
        return SPUtils.c().f("userId");
    }

    @Override
    public String getUserStatus() {
        return SPUtils.c().f("userStatus");
    }

    @Override
    public String getUserPhone() {
        return SPUtils.c().f("userPhone");
    }

    @Override
    public boolean isLoginStatus() {
        return SPUtils.c().a("loginStatus", false);
    }

    @Override
    public boolean isCardStatus() {
        return SPUtils.c().a("cardStatus", false);
    }

    @Override
    public boolean isAppFirstStart() {
        return SPUtils.c().a("appFirstStart", true);
    }

    @Override
    public String getNickname() {
        return SPUtils.c().f("userNickName");
    }

    @Override
    public String getSubOrderStatus() {
        return SPUtils.c().a("subOrderStatus", "");
    }

    @Override
    public String getOrderDel() {
        return SPUtils.c().a("orderDel", "");
    }

    @Override
    public String getHeadImg() {
        return SPUtils.c().f("userHeadImg");
    }



    @Override
    public void setUserId(String userId) {
        SPUtils.c().b("userId", userId);
    }

    @Override
    public void setNickname(String nickname) {
        SPUtils.c().b("userNickName", nickname);
    }
    @Override
    public void setOrderDel(String orderDel) {
        SPUtils.c().b("orderDel", orderDel);
    }
    @Override
    public void setUserStatus(String userStatus) {
        SPUtils.c().b("userStatus", userStatus);
    }

    @Override
    public void setHeadImg(String headImg) {
        SPUtils.c().b("userHeadImg", headImg);
    }

    @Override
    public void setAppFirstStart(boolean appFirstStart) {
        SPUtils.c().b("appFirstStart", appFirstStart);
    }

    @Override
    public void setLoginStatus(boolean loginStatus) {
        SPUtils.c().b("loginStatus", loginStatus);
    }
    @Override
    public void setCardStatus(boolean cardStatus) {
        SPUtils.c().b("cardStatus", cardStatus);
    }
    @Override
    public void setSubOrderStatus(String subOrderStatus) {
        SPUtils.c().b("subOrderStatus", subOrderStatus);
    }
    @Override
    public void setUserPhone(String userPhone) {
        SPUtils.c().b("userPhone", userPhone);

    }


}
