package me.goldze.mvvmhabit.utils.networkstatus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

/**
 * Stand-in for the MVVMHabit fork's network-change annotation, written from the app's callers (not the library's
 * source). Marks a public one-argument method {@code (NetType)} of an object registered with
 * {@link me.goldze.mvvmhabit.utils.networkstatus.NetworkStateManager}: it is called on the main thread when the
 * connection changes to {@link #netType()} (AUTO: any change).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkChange {
    NetType netType() default NetType.AUTO;
}
