package app.config;

/**
 * BuildConfig
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.sydenor";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3720;
    public static final String VERSION_NAME = "3.7.20";
    public static final boolean DEBUG = false;
}
