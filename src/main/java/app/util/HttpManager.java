package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import d.a.g0;

import g.a.a.g.g.a_2;
import g.a.a.h.m_2;

import i.k_2;
import i.w;
import i.z;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

/**
 * Description:请求管理类
 */
public class HttpManager {

    /**
     * Both are static, so each new HttpManager replaces the client and retrofit used through every
     * instance.
     */
    public static z okHttpClient;
    public static l.m_2 retrofit;
    public i.c_2 cache = null;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext = m_2.a();
    public File cacheDir;
    public static final int DEFAULT_TIMEOUT_SECONDS = 20;  //默认时间20秒
    /**
     * 10 * 1024 * 1024 = 10485760 bytes of response cache under the app cache dir.
     */
    public static final int MAX_CACHE_SIZE = 10 * 1024 * 1024;

    public <T> T createService(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.a(service);
    }


    public HttpManager() {
        this("https://www.shop.example/api/", null);
    }

    public HttpManager(String apiServer, Map<String, String> headers) {
        // A null or empty server falls back to the default base URL.
        if (TextUtils.isEmpty(apiServer)) {
            apiServer = "https://www.shop.example/api/";
        }
        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "kaihu_cache");
        }
        //设置缓存
        try {
            if (cache == null) {
                cache = new i.c_2(cacheDir, MAX_CACHE_SIZE);
            }
        } catch (Exception e) {
            // A failure is only logged; cache stays null and the client is still built.
            g.a.a.h.d_2.c("Could not create http cache", e);
        }
        //配置okhttp
        z.b_2 clientBuilder = new z.b_2()
                .a(new g.a.a.g.e.a_2(new g.a.a.g.e.b.c_2(appContext)))
                .a(cache)
                .a(new a_2(headers))
                .a(new g.a.a.g.g.b_2(appContext))
                .a((w) chain -> chain.a(chain.S()
                        .f()
                                //设置请求头
                                .a("Content-Type", "application/json")
                                .a()
                ))
                .a(new g.a.a.g.g.d.c_2.b_2()
                        .b(false)
                        .a(Level.BASIC)
                        .a(4)
                        .a("Request")
                        .b("Response")
                        .a())
                .a(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .d(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(new k_2(8, 15, TimeUnit.SECONDS));

        okHttpClient = clientBuilder.a();

        l.m_2.b_2 builder = new l.m_2.b_2()
                .a(okHttpClient)
                .a(l.q.a.a_2.a())
                .a(l.p.a.g_2.a())
                .a(apiServer);

        retrofit = builder.a();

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


    public static <T> T subscribe(d.a.z<T> observable, g0<T> observer) {
        observable.c(d.a.c1.b_2.b())
                .f(d.a.c1.b_2.b())
                .a(d.a.q0.d.a_2.a()).a(observer);
        // Always returns null; results reach the caller only through observer.
        return null;
    }


}
