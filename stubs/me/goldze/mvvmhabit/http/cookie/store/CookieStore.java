package me.goldze.mvvmhabit.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stand-in for the MVVMHabit fork's CookieStore, written from the app's callers (not the library's source).
 * Where {@link me.goldze.mvvmhabit.http.cookie.CookieJarImpl} keeps cookies.
 */
public interface CookieStore {

    /** Saves the cookies a response from this URL set (replacing same-named ones). */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that match this URL. */
    List<Cookie> loadCookie(HttpUrl url);
}
