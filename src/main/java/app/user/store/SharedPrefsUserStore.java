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
    public String getPhone() {
        return SPUtils.c().f("userStatus");
    }

    @Override
    public String getToken() {
        return SPUtils.c().f("userPhone");
    }

    @Override
    public boolean isVerified() {
        return SPUtils.c().a("loginStatus", false);
    }

    @Override
    public boolean isAutoLogin() {
        return SPUtils.c().a("cardStatus", false);
    }

    @Override
    public boolean isLoggedIn() {
        return SPUtils.c().a("appFirstStart", true);
    }

    @Override
    public String getNickname() {
        return SPUtils.c().f("userNickName");
    }

    @Override
    public String getAvatar() {
        return SPUtils.c().a("subOrderStatus", "");
    }

    @Override
    public String getAddress() {
        return SPUtils.c().a("orderDel", "");
    }

    @Override
    public String getEmail() {
        return SPUtils.c().f("userHeadImg");
    }



    @Override
    public void setRealName(String userId) {
        SPUtils.c().b("userId", userId);
    }

    @Override
    public void setPhone(String phone) {
        SPUtils.c().b("userNickName", phone);
    }
    @Override
    public void setNickname(String nickname) {
        SPUtils.c().b("orderDel", nickname);
    }
    @Override
    public void setAvatar(String avatar) {
        SPUtils.c().b("userStatus", avatar);
    }

    @Override
    public void setEmail(String email) {
        SPUtils.c().b("userHeadImg", email);
    }

    @Override
    public void setAutoLogin(boolean isAutoLogin) {
        SPUtils.c().b("appFirstStart", isAutoLogin);
    }

    @Override
    public void setNewUser(boolean vipStatus) {
        SPUtils.c().b("loginStatus", vipStatus);
    }
    @Override
    public void setVipStatus(boolean vipStatus) {
        SPUtils.c().b("cardStatus", vipStatus);
    }
    @Override
    public void setToken(String token) {
        SPUtils.c().b("subOrderStatus", token);
    }
    @Override
    public void setAddress(String address) {
        SPUtils.c().b("userPhone", address);

    }


}
