package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Stand-in for the MVVMHabit fork's Utils, written from the app's callers (not the library's source).
 * Holds the application context (BaseApplication sets it). Minified alias the callers use: a() = getContext.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Keeps the application context of the given one. */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** The application context; throws when {@link #init} has not run. */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }

    /** Alias of {@link #getContext()}. */
    public static Context a() {
        return getContext();
    }
}
