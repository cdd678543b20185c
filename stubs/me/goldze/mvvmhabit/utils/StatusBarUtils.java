package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the MVVMHabit fork's status-bar utility, written from the app's callers (not the library's
 * source). Minified alias the callers use: b(Activity) = fullScreen.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Lets the page draw under a transparent status bar and hides the navigation bar until the user swipes it in
     * (the guide page, already FLAG_FULLSCREEN).
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Alias of {@link #fullScreen(Activity)}. */
    public static void b(Activity activity) {
        fullScreen(activity);
    }

    /**
     * Colours the status bar with the colour resource. With a {@code statusBarView} (the page's spacer at its top)
     * the page draws under the bar and the spacer gets the bar's height and colour, so the content starts below it;
     * without one the page stays below the bar. {@code darkFont} asks for dark status-bar icons (for a light colour).
     */
    public static void setStatusBarColor(Activity activity, View statusBarView, boolean darkFont, int colorRes) {
        if (activity == null) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (statusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            int height = ScreenUtils.getStatusBarHeight(activity);
            if (lp != null) {
                lp.height = height;
                statusBarView.setLayoutParams(lp);
            } else {
                statusBarView.setMinimumHeight(height);
            }
            statusBarView.setBackgroundColor(color);
        }
    }
}
