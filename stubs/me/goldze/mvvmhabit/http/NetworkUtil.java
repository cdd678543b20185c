package me.goldze.mvvmhabit.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the MVVMHabit fork's http NetworkUtil, written from the app's callers (not the library's source).
 * Minified alias the callers use: d(Context) = isNetworkAvailable.
 */
public class NetworkUtil {

    /** True when the device has a connected network, as ConnectivityManager reports it. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Alias of {@link #isNetworkAvailable(Context)}. */
    public static boolean d(Context context) {
        return isNetworkAvailable(context);
    }
}
