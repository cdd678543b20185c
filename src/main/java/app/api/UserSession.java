package app.api;

/**
 * Current user's profile and login state. User id, verification and logged-in status have no
 * setters here, so they are read-only through this interface.
 */
public interface UserSession {
    String getUserId();
    String getNickname();
    String getEmail();
    String getPhone();
    String getAddress();
    String getAvatar();
    String getToken();

    void setPhone(String phone);
    void setToken(String token);
    void setAutoLogin(boolean autoLogin);
    void setNickname(String nickname);
    void setNewUser(boolean newUser);
    void setAvatar(String avatarUrl);
    void setVipStatus(boolean isVip);
    void setAddress(String address);
    void setEmail(String email);
    void setRealName(String realName);
    boolean isAutoLogin();
    boolean isVerified();
    boolean isLoggedIn();
}
