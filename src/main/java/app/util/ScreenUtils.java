/*
 * Converts between dp and pixels and reads screen, status bar and navigation bar dimensions for
 * layout code. Conversions use the system density captured once at class load in DENSITY, while
 * getDensity caches in the mutable density field the value from the first context that reports a
 * non-zero density. Window sizes come from getDisplayMetrics2, and the full physical size comes
 * from reflective Display lookups in getRealScreenSize.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenUtils {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /**
     * The Density.
     */
    public static float density = 0;

    /**
     * dp转像素
     */
    public static int dpToPx(int dp) {
        // Rounds half up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
        // 28 px.
        return (int) (dp * DENSITY + 0.5f);
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height dimension, because getIdentifier
        // yields 0 for a missing resource.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 获取窗口大小
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // A null context or a missing window manager leaves the DisplayMetrics unfilled instead of
        // throwing.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(displayMetrics);
            }
        }
        return displayMetrics;
    }

    public static int[] getRealScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Each reflective step overwrites the size only if it succeeds, so precedence is
        // getRealSize, then getRawWidth/getRawHeight, then getMetrics; if getRawWidth succeeds but
        // getRawHeight throws, the width is raw and the height comes from getMetrics.
        try {
            screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
            screenHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
        } catch (Exception e) {
        }

        try {
            Point point = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, point);
            screenWidth = point.x;
            screenHeight = point.y;
        } catch (Exception e) {
        }
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics2(context).heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 像素转dp
     */
    public static int pxToDp(float px) {
        // Example: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10 dp.
        return (int) (px / DENSITY + 0.5f);
    }

    /**
     * 获取分辨率
     */
    public static float getDensity(Context mcontext) {
        DisplayMetrics displayMetrics;
        // Zero means not yet cached; if the metrics report density 0, the lookup repeats on the
        // next call.
        if (density == 0) {
            displayMetrics = getDisplayMetrics2(mcontext);
            density = displayMetrics.density;
        }
        return density;
    }

    /**
     * 设置View的高度
     *
     * @param view   目标View
     * @param height 目标高度
     */
    public static void setViewHeight(View view, int height) {
        // Negative heights are rejected, so MATCH_PARENT and WRAP_CONTENT cannot be set through
        // this method; the view must already have layout params.
        if (view == null || height < 0) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
        view.requestLayout();
    }

    /**
     * 判断是否有底部导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // SDK 17 及以上
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // Only heights are compared, so a navigation bar that takes width instead of height
            // makes this return false.
            if (realSize.y != size.y) {
                return true;
            }
            return false;
        } else {
            // SDK 版本低于17
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // Before API 17, a device with neither a permanent menu key nor a back key is assumed
            // to draw an on-screen bar.
            if (menu || back) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 设置View高度，单位dp
     */
    public static void setViewHeightDp(View view, int height) {
        setViewHeight(view, dpToPx(height));
    }
}
