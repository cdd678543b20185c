package com.sydenor.entity.userlogin;

/**
 * Request body of user/login. type "1" logs in with password, "0" with the SMS verifyCode.
 */
public class UserLoginRequest {
    public String phoneNo;
    public String password;
    public String verifyCode;
    public String type;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
