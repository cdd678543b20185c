package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stand-in for the MVVMHabit fork's PersistentCookieStore, written from the app's callers (not the library's
 * source). Keeps cookies in SharedPreferences (file "CookiePersistence"), so they outlive the process: each cookie
 * is stored under "host|domain|path|name" as its Set-Cookie form and parsed back with OkHttp's Cookie.parse.
 * Session cookies (no expiry) are kept only in memory. Expired cookies are dropped when read.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "CookiePersistence";

    private final SharedPreferences prefs;
    /** key -> cookie, for the cookies of this process (persistent ones mirrored from prefs). */
    private final Map<String, Cookie> cookies = new java.util.concurrent.ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            int bar = key.indexOf('|');
            if (bar <= 0 || !(entry.getValue() instanceof String)) {
                continue;
            }
            HttpUrl url = HttpUrl.parse("https://" + key.substring(0, bar) + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
            if (cookie != null) {
                cookies.put(key, cookie);
            }
        }
    }

    private static String key(HttpUrl url, Cookie cookie) {
        return url.host() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : list) {
            String key = key(url, cookie);
            if (cookie.expiresAt() < now) {
                // A server deletes a cookie by sending it already expired.
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                editor.putString(key, cookie.toString());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Set<String> expired = new HashSet<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                expired.add(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : expired) {
                cookies.remove(key);
                editor.remove(key);
            }
            editor.apply();
        }
        return result;
    }
}
