package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the MVVMHabit fork's ToastUtils, written from the app's callers (not the library's source).
 * Shows an Android Toast with the application context, on the main thread whatever thread calls; a new toast
 * replaces the one still showing.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    /** Shows the text briefly; null or empty text shows nothing. */
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }


    private static void show(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            HANDLER.post(() -> showNow(text, duration));
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getContext(), text, duration);
        sToast.show();
    }
}
