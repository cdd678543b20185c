package com.sydenor.entity.resetpwd;

/**
 * Request type of user/resetPwd. Nothing calls that endpoint, so nothing is written to it.
 */
public class ResetPwdRequest {
}
