package com.sydenor.entity.verifycode;

/**
 * Result of user/sendVerifyCode. The app only waits for it to arrive; nothing is read from it.
 */
public class VerifyCodeEntity {
}
