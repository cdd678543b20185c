/*
 * Plain holder for the phone number and type of a verification code request.
 */
package com.sydenor.entity.verifycode;

/**
 * 描述：发送验证码reques
 */
public class VerifyCodeRequest {
    public String phoneNo;
    public String type;
}
