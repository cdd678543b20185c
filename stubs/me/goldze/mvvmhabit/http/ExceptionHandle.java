/*
 * Maps a request's failure to a ResponseThrowable whose message field holds a Chinese text picked
 * by exception type, checked in order (timeouts before the general IOException), and for
 * HttpException by status code; a ResponseThrowable passes through unchanged.
 */
package me.goldze.mvvmhabit.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Stand-in for the MVVMHabit fork's ExceptionHandle, written from the app's callers (not the library's source).
 * Turns a request's failure into a {@link ResponseThrowable} with a message a user can read;
 * RxUtils.exceptionTransformer and ApiDisposableObserver use it.
 */
public class ExceptionHandle {

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex = new ResponseThrowable(e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            if (code >= 500) {
                ex.message = "服务器错误(" + code + ")";
            } else if (code == 404) {
                ex.message = "请求的地址不存在";
            } else if (code == 401 || code == 403) {
                ex.message = "没有访问权限(" + code + ")";
            } else {
                ex.message = "网络错误(" + code + ")";
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof IllegalStateException) {
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.message = "网络错误";
        } else if (e instanceof SSLException) {
            ex.message = "证书验证失败";
        } else if (e instanceof IOException) {
            ex.message = "网络错误";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * A request's failure with a readable message.
     */
    public static class ResponseThrowable extends Exception {
        public String message;

        public ResponseThrowable(Throwable throwable) {
            super(throwable);
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
