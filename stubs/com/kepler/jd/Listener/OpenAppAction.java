/*
 * Stand-in for com.kepler.jd.Listener.OpenAppAction (JD Kepler SDK, distributed only by download
 * from JD's union portal), written from the app's callers: the status of an openAppWebViewPage
 * call. The values the app handles (HomeViewModel): 1 started, 0 opened in the JD app,
 * 3 JD app not installed, 4 URL not on the white list, 2 protocol error, -1100 network error.
 */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
