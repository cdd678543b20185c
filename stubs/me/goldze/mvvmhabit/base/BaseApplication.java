package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Stand-in for the MVVMHabit fork's BaseApplication, written from the app's callers (not the library's source).
 * Hands the application to {@link Utils} so that the utilities (toasts, preferences, network checks) have a context.
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Keeps the application and initialises {@link Utils} with it.
     */
    public static synchronized void setApplication(Application application) {
        sInstance = application;
        Utils.init(application);
    }

    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("BaseApplication.setApplication has not been called");
        }
        return sInstance;
    }
}
