/*
 * Builds one OkHttp client and one Retrofit instance per constructor call and stores both in
 * static fields, so createService always works against whichever HttpManager was constructed last.
 * The client chain adds caller headers, a cache interceptor, a JSON Content-Type header and
 * logging, and Retrofit adds Gson conversion and RxJava2 call adapters on top. getInstance lazily
 * builds a shared instance through the holder class, with the base URL taken from the shop.api.url
 * system property. subscribe runs a request Observable on the io scheduler and delivers its
 * results on the Android main thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observer;

import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

/**
 * Description:请求管理类
 */
public class HttpManager {

    /**
     * Shared by every instance and replaced on each constructor call; createService reads retrofit
     * from here, not from a per-instance copy.
     */
    public static OkHttpClient okHttpClient;
    public static retrofit2.Retrofit retrofit;
    public okhttp3.Cache cache = null;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext = Utils.a();
    public File cacheDir;
    public static final int DEFAULT_TIMEOUT_SECONDS = 20;  //默认时间20秒
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of on-disk response cache.
     */
    public static final int MAX_CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Throws instead of handing a null class to Retrofit; the returned proxy is bound to the
     * static retrofit current at the time of this call.
     */
    public <T> T createService(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }


    public HttpManager() {
        this(System.getProperty("shop.api.url", "https://www.shop.example/api/"), null);
    }

    public HttpManager(String apiServer, Map<String, String> headers) {
        // A null or empty base URL falls back to the default; Retrofit requires the base URL to
        // end with a slash.
        if (TextUtils.isEmpty(apiServer)) {
            apiServer = "https://www.shop.example/api/";
        }
        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "kaihu_cache");
        }
        //设置缓存
        try {
            if (cache == null) {
                cache = new okhttp3.Cache(cacheDir, MAX_CACHE_SIZE);
            }
        } catch (Exception e) {
            // On failure cache stays null and that null is handed to the builder, so requests run
            // without a disk cache.
            me.goldze.mvvmhabit.utils.KLog.c("Could not create http cache", e);
        }
        //配置okhttp
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cookieJar(new me.goldze.mvvmhabit.http.cookie.CookieJarImpl(new me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore(appContext)))
                .cache(cache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new me.goldze.mvvmhabit.http.interceptor.CacheInterceptor(appContext))
                .addInterceptor((Interceptor) chain -> chain.proceed(chain.request()
                        .newBuilder()
                                //设置请求头
                                .addHeader("Content-Type", "application/json")
                                .build()
                ))
                .addInterceptor(new me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor.Builder()
                        .b(false)
                        .a(Level.BASIC)
                        .a(4)
                        .a("Request")
                        .b("Response")
                        .a())
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // Application interceptors run in the order they were added, so the logger, added last,
        // sees the headers added by the earlier ones. Only connect and write timeouts are set
        // here, and the pool keeps up to 8 idle connections for 15 seconds each.
        okHttpClient = clientBuilder.build();

        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(apiServer);

        // Overwrites the static retrofit that every later createService call uses.
        retrofit = builder.build();

    }

    public static class HttpManagerHolder {
        @SuppressLint("StaticFieldLeak")
        public static HttpManager INSTANCE = new HttpManager();

        public static HttpManager getInstance() {
            return INSTANCE;
        }
    }


    public static HttpManager getInstance() {
        return HttpManagerHolder.getInstance();
    }


    public static <T> T subscribe(io.reactivex.Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        // Always null: results reach the caller only through observer, and unsubscription also
        // happens on the io scheduler.
        return null;
    }


}
