package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the MVVMHabit fork's ScreenUtils, written from the app's callers (not the library's source).
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The status bar's height in pixels, from the system's status_bar_height dimension (0 if it has none). */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
