package me.goldze.mvvmhabit.crash;

import android.util.Log;

/**
 * Stand-in for the MVVMHabit fork's crash configuration (CaocConfig), written from the app's callers (not the
 * library's source). {@link Builder#apply()} installs the configuration: when enabled, an uncaught exception is
 * logged (with its details when showErrorDetails) and then handed to the handler that was installed before
 * (the system's, which ends the process). A crash within minTimeBetweenCrashesMs of the previous one is only handed
 * on. No error activity is shown (the app declares none), so backgroundMode, showRestartButton, trackActivities and
 * errorDrawable change nothing.
 * <p>
 * Builder aliases the callers use: c() = create, a(int) = backgroundMode, a(boolean) = enabled,
 * b(boolean) = showErrorDetails, c(boolean) = showRestartButton, d(boolean) = trackActivities,
 * b(int) = minTimeBetweenCrashesMs, a(Integer) = errorDrawable, a() = apply.
 */
public class CaocConfig {

    private static final String TAG = "CaocConfig";
    private static CaocConfig current = new CaocConfig();
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static boolean installed;
    private static long lastCrashAt = -1;

    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private int minTimeBetweenCrashesMs = 3000;

    private static synchronized void install(CaocConfig config) {
        current = config;
        if (installed) {
            return;
        }
        installed = true;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            CaocConfig c = current;
            long now = System.currentTimeMillis();
            boolean tooSoon = lastCrashAt >= 0 && now - lastCrashAt < c.minTimeBetweenCrashesMs;
            lastCrashAt = now;
            if (c.enabled && !tooSoon) {
                Log.e(TAG, "App has crashed in thread " + thread.getName()
                        + (c.showErrorDetails ? "\n" + Log.getStackTraceString(throwable) : ": " + throwable));
            }
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        });
    }

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            CaocConfig currentConfig = current;
            CaocConfig config = new CaocConfig();
            config.enabled = currentConfig.enabled;
            config.showErrorDetails = currentConfig.showErrorDetails;
            config.minTimeBetweenCrashesMs = currentConfig.minTimeBetweenCrashesMs;
            builder.config = config;
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            return this;
        }

        public void apply() {
            install(config);
        }

        /** Alias of {@link #create()}. */
        public static Builder c() {
            return create();
        }

        /** Alias of {@link #backgroundMode(int)}. */
        public Builder a(int backgroundMode) {
            return backgroundMode(backgroundMode);
        }

        /** Alias of {@link #enabled(boolean)}. */
        public Builder a(boolean enabled) {
            return enabled(enabled);
        }

        /** Alias of {@link #showErrorDetails(boolean)}. */
        public Builder b(boolean showErrorDetails) {
            return showErrorDetails(showErrorDetails);
        }

        /** Alias of {@link #showRestartButton(boolean)}. */
        public Builder c(boolean showRestartButton) {
            return showRestartButton(showRestartButton);
        }

        /** Alias of {@link #trackActivities(boolean)}. */
        public Builder d(boolean trackActivities) {
            return trackActivities(trackActivities);
        }

        /** Alias of {@link #minTimeBetweenCrashesMs(int)}. */
        public Builder b(int minTimeBetweenCrashesMs) {
            return minTimeBetweenCrashesMs(minTimeBetweenCrashesMs);
        }

        /** Alias of {@link #errorDrawable(Integer)}. */
        public Builder a(Integer errorDrawable) {
            return errorDrawable(errorDrawable);
        }

        /** Alias of {@link #apply()}. */
        public void a() {
            apply();
        }
    }
}
