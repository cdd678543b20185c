package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ExceptionHandle;

/**
 * Stand-in for the MVVMHabit fork's RxUtils, written from the app's callers (not the library's source).
 * Transformers the view models compose into each request.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Subscribes on the io scheduler and delivers on Android's main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns a failure into an {@link ExceptionHandle.ResponseThrowable} with a readable message. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                (Throwable t) -> Observable.<T>error(ExceptionHandle.handleException(t)));
    }


}
