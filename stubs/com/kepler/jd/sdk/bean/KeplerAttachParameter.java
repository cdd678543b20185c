/*
 * Stand-in for com.kepler.jd.sdk.bean.KeplerAttachParameter (JD Kepler SDK, distributed only by
 * download from JD's union portal), written from the app's callers, which create it and set
 * nothing on it: the extra values sent along with a JD page (none here).
 */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
