package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the MVVMHabit fork's LoggingInterceptor, written from the app's callers (not the library's source).
 * Writes each request and response to the Android log at the builder's priority, under the request and response
 * tags, as much as the {@link Level} says, when the builder made it loggable.
 * <p>
 * Builder aliases the callers use: b(boolean) = loggable, a(Level) = setLevel, a(int) = log, a(String) = request,
 * b(String) = response, a() = build.
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.println(builder.priority, builder.requestTag, "--> " + request.method() + ' ' + request.url());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(builder.priority, builder.responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.println(builder.priority, builder.responseTag, "<-- " + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        /** Whether anything is written. */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level == null ? Level.NONE : level;
            return this;
        }

        /** The log priority (android.util.Log.INFO = 4 ...). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        /** The tag of the request lines. */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /** The tag of the response lines. */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        /** Alias of {@link #loggable(boolean)}. */
        public Builder b(boolean loggable) {
            return loggable(loggable);
        }

        /** Alias of {@link #setLevel(Level)}. */
        public Builder a(Level level) {
            return setLevel(level);
        }

        /** Alias of {@link #log(int)}. */
        public Builder a(int priority) {
            return log(priority);
        }

        /** Alias of {@link #request(String)}. */
        public Builder a(String tag) {
            return request(tag);
        }

        /** Alias of {@link #response(String)}. */
        public Builder b(String tag) {
            return response(tag);
        }

        /** Alias of {@link #build()}. */
        public LoggingInterceptor a() {
            return build();
        }
    }
}
