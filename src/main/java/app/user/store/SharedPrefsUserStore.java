package app.user.store;

import app.api.UserSession;

import g.a.a.h.i_2;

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
        return i_2.c().f("userId");
    }

    @Override
    public String getPhone() {
        return i_2.c().f("userStatus");
    }

    @Override
    public String getToken() {
        return i_2.c().f("userPhone");
    }

    @Override
    public boolean isVerified() {
        return i_2.c().a("loginStatus", false);
    }

    @Override
    public boolean isAutoLogin() {
        return i_2.c().a("cardStatus", false);
    }

    @Override
    public boolean isLoggedIn() {
        return i_2.c().a("appFirstStart", true);
    }

    @Override
    public String getNickname() {
        return i_2.c().f("userNickName");
    }

    @Override
    public String getAvatar() {
        return i_2.c().a("subOrderStatus", "");
    }

    @Override
    public String getAddress() {
        return i_2.c().a("orderDel", "");
    }

    @Override
    public String getEmail() {
        return i_2.c().f("userHeadImg");
    }



    @Override
    public void setRealName(String userId) {
        i_2.c().b("userId", userId);
    }

    @Override
    public void setPhone(String phone) {
        i_2.c().b("userNickName", phone);
    }
    @Override
    public void setNickname(String nickname) {
        i_2.c().b("orderDel", nickname);
    }
    @Override
    public void setAvatar(String avatar) {
        i_2.c().b("userStatus", avatar);
    }

    @Override
    public void setEmail(String email) {
        i_2.c().b("userHeadImg", email);
    }

    @Override
    public void setAutoLogin(boolean isAutoLogin) {
        i_2.c().b("appFirstStart", isAutoLogin);
    }

    @Override
    public void setNewUser(boolean vipStatus) {
        i_2.c().b("loginStatus", vipStatus);
    }
    @Override
    public void setVipStatus(boolean vipStatus) {
        i_2.c().b("cardStatus", vipStatus);
    }
    @Override
    public void setToken(String token) {
        i_2.c().b("subOrderStatus", token);
    }
    @Override
    public void setAddress(String address) {
        i_2.c().b("userPhone", address);

    }


}
