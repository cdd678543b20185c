package me.goldze.mvvmhabit.bus.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the MVVMHabit fork's SingleLiveEvent, written from the app's callers (not the library's source).
 * A LiveData that delivers each value set once: an observer that subscribes later (or again after a configuration
 * change) does not get the old value. Only one observer is expected.
 * <p>
 * Minified aliases the callers use: a(LifecycleOwner,Observer) = observe, b(T) = setValue, g() = call.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Sends an event that carries no value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    /** Alias of {@link #observe(LifecycleOwner, Observer)}. */
    @MainThread
    public void a(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Alias of {@link #setValue(Object)}. */
    @MainThread
    public void b(@Nullable T t) {
        setValue(t);
    }

    /** Alias of {@link #call()}. */
    @MainThread
    public void g() {
        call();
    }
}
