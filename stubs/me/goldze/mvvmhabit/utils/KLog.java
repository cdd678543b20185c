package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Stand-in for the MVVMHabit fork's KLog, written from the app's callers (not the library's source).
 * Writes to the Android log under the tag "KLog" (or the caller's), joining the arguments; a Throwable argument is
 * logged with its stack trace. Minified alias the callers use: c(String,Object...) = e.
 */
public final class KLog {

    public static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(String tag, Object... objects) {
        log(Log.DEBUG, tag, objects);
    }

    public static void e(String tag, Object... objects) {
        log(Log.ERROR, tag, objects);
    }

    /** Alias of {@link #e(String, Object...)}. */
    public static void c(String tag, Object... objects) {
        e(tag, objects);
    }

    private static void log(int priority, String tag, Object... objects) {
        StringBuilder sb = new StringBuilder();
        Throwable throwable = null;
        if (objects != null) {
            for (Object o : objects) {
                if (o instanceof Throwable && throwable == null) {
                    throwable = (Throwable) o;
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        String message = sb.length() == 0 ? String.valueOf(tag) : tag + ": " + sb;
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, TAG, message);
    }
}
