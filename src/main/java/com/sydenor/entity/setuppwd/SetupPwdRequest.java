package com.sydenor.entity.setuppwd;

/**
 * Request body of user/setupPwd: the phone number and the new password.
 */
public class SetupPwdRequest {
    public String phoneNo;
    public String password;

    public SetupPwdRequest(String phoneNo, String password) {
        this.phoneNo = phoneNo;
        this.password = password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
