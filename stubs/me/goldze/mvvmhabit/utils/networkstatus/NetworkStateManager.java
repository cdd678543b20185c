package me.goldze.mvvmhabit.utils.networkstatus;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

/**
 * Stand-in for the MVVMHabit fork's network state manager, written from the app's callers (not the library's
 * source). {@link #init(Application)} listens to the system's connectivity broadcasts; when the connection's
 * {@link NetType} changes, each registered object's methods annotated {@link NetworkChange} (public, one NetType
 * argument) whose netType is AUTO or the new type are called on the main thread. BaseFragment registers itself
 * while its view exists. Minified aliases the callers use: c() = getDefault, a(Application) = init.
 */
public class NetworkStateManager {

    private static final String TAG = "NetworkStateManager";
    private static volatile NetworkStateManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Registered objects (weakly held) and their annotated methods. */
    private final Map<Object, List<Method>> observers = new WeakHashMap<>();
    private Application application;
    private NetType lastType;

    private NetworkStateManager() {
    }

    public static NetworkStateManager getDefault() {
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null) {
                    instance = new NetworkStateManager();
                }
            }
        }
        return instance;
    }

    /** Starts listening; a second call with the same application does nothing, a new one (a new test's) replaces it. */
    @SuppressWarnings("deprecation")
    public synchronized void init(Application application) {
        if (this.application == application) {
            return;
        }
        observers.clear();
        this.application = application;
        if (!Utils.isInitialized()) {
            Utils.init(application);
        }
        lastType = NetworkUtils.getNetType();
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Calls the object's annotated methods on each change from now on (until unregistered). */
    public synchronized void registerObserver(Object observer) {
        if (observer == null || observers.containsKey(observer)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                NetworkChange annotation = method.getAnnotation(NetworkChange.class);
                if (annotation == null) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || params[0] != NetType.class) {
                    throw new IllegalArgumentException(method + ": a @NetworkChange method takes one NetType");
                }
                method.setAccessible(true);
                methods.add(method);
            }
        }
        if (!methods.isEmpty()) {
            observers.put(observer, methods);
        }
    }

    public synchronized void unRegisterObserver(Object observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    /** Reads the connection again and tells the observers when its type changed. */
    public void onConnectivityChanged() {
        NetType type = NetworkUtils.getNetType();
        synchronized (this) {
            if (type == lastType) {
                return;
            }
            lastType = type;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(type);
        } else {
            mainHandler.post(() -> dispatch(type));
        }
    }

    private void dispatch(NetType type) {
        Map<Object, List<Method>> copy;
        synchronized (this) {
            copy = new WeakHashMap<>(observers);
        }
        for (Map.Entry<Object, List<Method>> entry : copy.entrySet()) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(NetworkChange.class).netType();
                if (wanted == NetType.AUTO || wanted == type) {
                    try {
                        method.invoke(entry.getKey(), type);
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, "calling " + method, e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }

    /** Alias of {@link #getDefault()}. */
    public static NetworkStateManager c() {
        return getDefault();
    }

    /** Alias of {@link #init(Application)}. */
    public void a(Application application) {
        init(application);
    }
}
