package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Stand-in for the MVVMHabit fork's ApiDisposableObserver, written from the app's callers (not the library's
 * source). The callers subscribe it with the whole response as T ({@code ApiDisposableObserver<BaseResponse<X>>});
 * {@link #onResult} gets each item as it comes (the app reads the code itself), except a refusal that carries no
 * result, whose message is shown as a toast (the app's handlers read the result). A failure is logged and shown as
 * a toast. Subclasses override onResult or its minified spelling a(T) (onResult calls a).
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    /** Gets the response. */
    public void onResult(T t) {
        a(t);
    }

    /** Alias of {@link #onResult(Object)}: the base body does nothing. */
    public void a(T t) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Utils.isInitialized() && !NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            KLog.d("ApiDisposableObserver", "no network: the request may be answered from the cache");
        }
    }

    /** A refusal that carries no result (code other than 1000) is shown as a toast; everything else reaches the app. */
    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).getCode() != 1000 && ((BaseResponse<?>) t).getResult() == null) {
            ToastUtils.showShort(((BaseResponse<?>) t).getMessage());
            return;
        }
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        KLog.e("ApiDisposableObserver", e);
        ExceptionHandle.ResponseThrowable rt = e instanceof ExceptionHandle.ResponseThrowable
                ? (ExceptionHandle.ResponseThrowable) e : ExceptionHandle.handleException(e);
        ToastUtils.showShort(rt.message);
    }

    @Override
    public void onComplete() {
    }
}
