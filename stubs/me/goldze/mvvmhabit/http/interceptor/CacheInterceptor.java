package me.goldze.mvvmhabit.http.interceptor;

import android.content.Context;

import java.io.IOException;

import me.goldze.mvvmhabit.http.NetworkUtil;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the MVVMHabit fork's CacheInterceptor, written from the app's callers (not the library's source).
 * With a network, a response may be cached for {@link #MAX_AGE} seconds; without one, the request is answered from
 * the cache only (up to {@link #MAX_STALE} seconds old), which OkHttp answers with 504 when nothing is cached.
 */
public class CacheInterceptor implements Interceptor {

    public static final int MAX_AGE = 60;
    public static final int MAX_STALE = 60 * 60 * 24 * 3;

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (NetworkUtil.isNetworkAvailable(context)) {
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + MAX_AGE)
                    .build();
        }
        request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                .build();
    }
}
