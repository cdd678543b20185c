/*
 * Holds the banner defaults: it turns on its own, loops without end, and turns every 3000 ms. The
 * indicator sizes are given in dp and are turned into pixels once, when the class first loads.
 */
package com.sydenor.widget.banner.config;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Defaults of the banner and its indicator. Sizes are pixels of the device's density.
 */
public class BannerConfig {
    public static final boolean IS_AUTO_LOOP = true;
    public static final boolean IS_INFINITE_LOOP = true;
    public static final int LOOP_TIME = 3000;
    public static final int INDICATOR_MARGIN = dp2px(5);
    public static final int INDICATOR_SPACE = dp2px(5);
    public static final int INDICATOR_NORMAL_WIDTH = dp2px(5);
    public static final int INDICATOR_SELECTED_WIDTH = dp2px(7);
    public static final int INDICATOR_RADIUS = dp2px(3);
    public static final int INDICATOR_HEIGHT = dp2px(3);

    public static int dp2px(float dp) {
        // Uses the system's display metrics, not a context's. The cast drops the fraction, so 3dp
        // at density 2.625 is 7.875 and is stored as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
