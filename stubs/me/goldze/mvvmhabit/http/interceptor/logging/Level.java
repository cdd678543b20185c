package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * Stand-in for the MVVMHabit fork's logging Level, written from the app's callers (not the library's source).
 * How much {@link LoggingInterceptor} writes: NONE nothing, BASIC the request and response lines.
 */
public enum Level {
    NONE, BASIC
}
