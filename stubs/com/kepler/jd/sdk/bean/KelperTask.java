/*
 * Stand-in for com.kepler.jd.sdk.bean.KelperTask (JD Kepler SDK, distributed only by download from
 * JD's union portal; the spelling is the SDK's), written from the app's callers, which keep it
 * until the OpenAppAction reports: one openAppWebViewPage request.
 */
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
