/*
 * Stand-in for com.umeng.message.IUmengRegisterCallback (Umeng push; the served
 * com.umeng.umsdk:push 6.0.1 does not load under Robolectric and bundles native libraries, see
 * PushAgent), written from the app's callers: the outcome of PushAgent.register.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
