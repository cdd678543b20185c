package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the MVVMHabit fork's RxSubscriptions, written from the app's callers (not the library's source).
 * Keeps subscriptions (for example RxBus ones) in one CompositeDisposable; {@link #remove} disposes one.
 * Minified aliases the callers use: a(Disposable) = add, b(Disposable) = remove.
 */
public class RxSubscriptions {

    private static final CompositeDisposable mSubscriptions = new CompositeDisposable();

    /** Keeps the subscription; null is ignored. */
    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    /** Disposes the subscription and forgets it; null is ignored. */
    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }

    /** Alias of {@link #add(Disposable)}. */
    public static void a(Disposable s) {
        add(s);
    }

    /** Alias of {@link #remove(Disposable)}. */
    public static void b(Disposable s) {
        remove(s);
    }
}
