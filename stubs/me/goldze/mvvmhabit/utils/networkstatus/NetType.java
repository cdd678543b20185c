package me.goldze.mvvmhabit.utils.networkstatus;

/**
 * Stand-in for the MVVMHabit fork's NetType, written from the app's callers (not the library's source).
 * The kind of connection: WIFI, mobile CMNET (direct internet APN) or CMWAP (any other mobile APN), NONE
 * (disconnected). AUTO is for the annotation only: "any change".
 */
public enum NetType {
    AUTO, WIFI, CMNET, CMWAP, NONE
}
