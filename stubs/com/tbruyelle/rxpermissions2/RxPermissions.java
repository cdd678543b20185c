/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, served only by JitPack), written from
 * the app's callers: new RxPermissions(FragmentActivity | Fragment).request(String...) ->
 * Observable<Boolean>. Each subscription reads the real grant state with
 * ContextCompat.checkSelfPermission; permissions not yet granted are requested through the
 * activity's ActivityResultRegistry (ActivityCompat.requestPermissions underneath), and the
 * observable emits true only when every permission is granted, then completes (the launcher is
 * unregistered when the subscription ends). Subscribe on the main thread, as the callers do.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity getActivity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    /**
     * Requests the permissions on subscription and emits whether all of them are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.<Boolean>create(emitter -> {
            final FragmentActivity host = getActivity();
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final String key = "rx_permissions#" + NEXT_KEY.incrementAndGet();
            ActivityResultLauncher<String[]> launcher = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        boolean all = true;
                        for (String permission : missing) {
                            Boolean granted = result.get(permission);
                            if (granted == null || !granted) {
                                // A result that does not name the permission (a cancelled request)
                                // falls back to the current grant state.
                                all &= granted == null && ContextCompat.checkSelfPermission(host, permission)
                                        == PackageManager.PERMISSION_GRANTED;
                            }
                        }
                        if (!emitter.isDisposed()) {
                            emitter.onNext(all);
                            emitter.onComplete();
                        }
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(missing.toArray(new String[0]));
        });
    }
}
