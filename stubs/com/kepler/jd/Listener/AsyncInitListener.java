/*
 * Stand-in for com.kepler.jd.Listener.AsyncInitListener (JD Kepler SDK, distributed only by
 * download from JD's union portal), written from the app's callers: the outcome of
 * KeplerApiManager.asyncInitSdk.
 */
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
