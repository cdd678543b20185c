package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for the MVVMHabit fork's dp/sp conversion utility, written from the app's callers (not the library's
 * source). Minified alias the callers use: a(Context,float) = dp2px.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Pixels of this many dp on the context's display, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Pixels of this many sp (text size) on the context's display, rounded. */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** Alias of {@link #dp2px(Context, float)}. */
    public static int a(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }
}
