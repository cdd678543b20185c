package com.sydenor.entity.resetpwd;

/**
 * Result type of user/resetPwd. Nothing calls that endpoint, so nothing is read from it.
 */
public class ResetPwdEntity {
}
