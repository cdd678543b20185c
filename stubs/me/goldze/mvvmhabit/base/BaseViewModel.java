package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Stand-in for the MVVMHabit fork's BaseViewModel, written from the app's callers (not the library's source).
 * <p>
 * Holds the model ({@code model}, and {@code d}, the callers' minified spelling, assigned together), collects the
 * disposables handed to {@link #accept(Disposable)} (the callers pass the view model to
 * {@code Observable.doOnSubscribe}) and disposes them in {@link #onCleared()}, and sends UI requests (dialog,
 * start an activity or a fragment in {@link ContainerActivity}, finish, back) as events that BaseActivity and
 * BaseFragment observe. It follows the owner's lifecycle through the hooks onCreate, onStart and onDestroy.
 * <p>
 * Minified aliases the callers use: a(String,Bundle) = startContainerActivity, a(Class,Bundle) = startActivity,
 * c(String) = startContainerActivity, e() = getApplication, f() = dismissDialog, g() = finish,
 * j() = onBackPressed, k() = showDialog.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements Consumer<Disposable>, LifecycleEventObserver {

    protected M model;
    /** The callers' minified spelling of {@link #model}; same object. */
    protected M d;

    private UIChangeLiveData uc;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.d = model;
    }

    /**
     * Keeps the disposable until the view model is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Called by Observable.doOnSubscribe(this): the subscription is disposed with the view model.
     */
    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startContainerActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * Delivers at once on the main thread, otherwise posts to it.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /** Alias of {@link #startContainerActivity(String, Bundle)}. */
    public void a(String canonicalName, Bundle bundle) {
        startContainerActivity(canonicalName, bundle);
    }

    /** Alias of {@link #startActivity(Class, Bundle)}. */
    public void a(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    /** Alias of {@link #startContainerActivity(String)}. */
    public void c(String canonicalName) {
        startContainerActivity(canonicalName);
    }

    /** Alias of {@link #getApplication()}. */
    public Application e() {
        return getApplication();
    }

    /** Alias of {@link #dismissDialog()}. */
    public void f() {
        dismissDialog();
    }

    /** Alias of {@link #finish()}. */
    public void g() {
        finish();
    }

    /** Alias of {@link #onBackPressed()}. */
    public void j() {
        onBackPressed();
    }

    /** Alias of {@link #showDialog()}. */
    public void k() {
        showDialog();
    }

    /**
     * Dispatches the owner's lifecycle events to the hooks below.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    /**
     * The UI requests a view model sends; BaseActivity and BaseFragment observe them.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Keys of the maps the start events carry.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
