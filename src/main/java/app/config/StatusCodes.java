/*
 * Two integer constants naming a default mode (0) and an alternate mode (1).
 */
package app.config;

/**
 * 状态码
 */
public class StatusCodes {

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALTERNATE = 1;

}
