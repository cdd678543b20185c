package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for the MVVMHabit fork's RxBus, written from the app's callers (not the library's source).
 * An event bus on a serialized PublishSubject: {@link #post} reaches the current subscribers of
 * {@link #toObservable} for the event's type. A sticky event ({@link #postSticky}) is kept per type and also given
 * first to a later {@link #toObservableSticky} subscriber.
 * <p>
 * Minified aliases the callers use: d() = getDefault, a(Object) = post, c(Class) = toObservable,
 * d(Class) = toObservableSticky.
 */
public class RxBus {

    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    public RxBus() {
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new ConcurrentHashMap<>();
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

    /** Keeps the event as the sticky one of its type, then sends it. */
    public void postSticky(Object event) {
        mStickyEventMap.put(event.getClass(), event);
        post(event);
    }

    /**
     * The events of this type posted from now on, preceded by the kept sticky one of that type if there is one.
     */
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        Observable<T> observable = mBus.ofType(eventType);
        final Object event = mStickyEventMap.get(eventType);
        if (event != null) {
            return observable.mergeWith(Observable.just(eventType.cast(event)));
        }
        return observable;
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
