package app.api;

/**
 * Current user's profile and login state, as stored on the device. Each method is named after the
 * stored key that it reads or writes.
 */
public interface UserSession {
    String getUserId();
    String getNickname();
    String getHeadImg();
    String getUserStatus();
    String getOrderDel();
    String getSubOrderStatus();
    String getUserPhone();

    void setNickname(String nickname);
    void setSubOrderStatus(String subOrderStatus);
    void setAppFirstStart(boolean appFirstStart);
    void setOrderDel(String orderDel);
    void setLoginStatus(boolean loginStatus);
    void setUserStatus(String userStatus);
    void setCardStatus(boolean cardStatus);
    void setUserPhone(String userPhone);
    void setHeadImg(String headImg);
    void setUserId(String userId);
    boolean isCardStatus();
    boolean isLoginStatus();
    boolean isAppFirstStart();
}
