package me.goldze.mvvmhabit.utils.networkstatus.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.networkstatus.NetType;

/**
 * Stand-in for the MVVMHabit fork's networkstatus NetworkUtils, written from the app's callers (not the library's
 * source). Reads the active network from ConnectivityManager with the application context of
 * {@link Utils}.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** True when there is a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The kind of the active connection, NONE when disconnected. */
    @SuppressWarnings("deprecation")
    public static NetType getNetType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetType.WIFI;
        }
        String extra = info.getExtraInfo();
        if (extra != null && extra.toLowerCase().equals("cmnet")) {
            return NetType.CMNET;
        }
        return NetType.CMWAP;
    }

}
