package me.goldze.mvvmhabit.http;

/**
 * Stand-in for the MVVMHabit fork's BaseResponse, written from the app's callers (not the library's source).
 * The server's envelope {@code {code, message, result}} as Gson reads it; the app checks code 1000 (success) and
 * 3001 itself. Minified aliases the callers use: a() = getResult, b() = getCode, c() = getMessage.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    /** Alias of {@link #getResult()}. */
    public T a() {
        return getResult();
    }

    /** Alias of {@link #getCode()}. */
    public int b() {
        return getCode();
    }

    /** Alias of {@link #getMessage()}. */
    public String c() {
        return getMessage();
    }
}
