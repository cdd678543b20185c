package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for the MVVMHabit fork's RxBus, written from the app's callers (not the library's source).
 * An event bus on a serialized PublishSubject: {@link #post} reaches the current subscribers of
 * {@link #toObservable} for the event's type. The app posts no sticky event, so {@link #toObservableSticky} gives
 * the same events.
 * <p>
 * Minified aliases the callers use: d() = getDefault, a(Object) = post, c(Class) = toObservable,
 * d(Class) = toObservableSticky.
 */
public class RxBus {

    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> mBus;

    public RxBus() {
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /** Sends the event to the current subscribers. */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /** The events of this type posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /** The events of this type posted from now on (no sticky event is ever kept). */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /** Alias of {@link #getDefault()}. */
    public static RxBus d() {
        return getDefault();
    }

    /** Alias of {@link #post(Object)}. */
    public void a(Object event) {
        post(event);
    }

    /** Alias of {@link #toObservable(Class)}. */
    public <T> Observable<T> c(Class<T> eventType) {
        return toObservable(eventType);
    }

    /** Alias of {@link #toObservableSticky(Class)}. */
    public <T> Observable<T> d(Class<T> eventType) {
        return toObservableSticky(eventType);
    }
}
