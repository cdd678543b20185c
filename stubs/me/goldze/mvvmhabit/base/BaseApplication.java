package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Stand-in for the MVVMHabit fork's BaseApplication, written from the app's callers (not the library's source).
 * Hands the application to {@link Utils} so that the utilities (toasts, preferences, network checks) have a context.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Initialises {@link Utils} with the application.
     */
    public static synchronized void setApplication(Application application) {
        Utils.init(application);
    }
}
