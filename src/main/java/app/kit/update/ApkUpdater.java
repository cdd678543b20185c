/*
 * Runs one APK download per builder instance and provides the install steps as static helpers.
 * start checks its inputs and spawns a thread that runs download, which streams the body into the
 * .part file. Every listener call goes through post, so each one is queued on the main-thread
 * Handler MAIN, and none is made when no listener is set. One lazily built OkHttpClient is shared
 * by all instances. The install helpers do not use the download state and take an activity and a
 * listener directly.
 */
package app.kit.update;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.config.BuildConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new APK and hands it to the system installer.
 * {@code ApkUpdater.with(activity).url(..).savePath(..).listener(..).start()} downloads on a
 * background thread into a ".part" file next to savePath and renames it when complete; the
 * listener hears onStart, onProgress(max, progress) and onComplete(path) or onError(e) on the
 * main thread, and cancle() when the activity finishes during the download. Install needs the
 * "install unknown apps" grant on Android 8+ (checkInstallPermission / openInstallSettings) and
 * opens the APK through the FileProvider of authority APPLICATION_ID + ".fileprovider".
 */
public class ApkUpdater {

    /** Download progress and outcome, on the main thread. */
    public interface DownloadListener {
        void onStart();

        /**
         * max is the Content-Length in bytes, or equals progress when the server sends no length.
         */
        void onProgress(long max, long progress);

        void onComplete(String path);

        void onError(Exception e);

        /**
         * Called instead of onComplete or onError when the activity finishes mid-download; by then
         * the .part file has been deleted.
         */
        void cancle();
    }

    /** Whether the installer could be opened. */
    public interface InstallListener {
        void onSuccess();

        void onFailure(Exception e);
    }

    /** Whether the app may install APKs. */
    public interface InstallPermissionListener {
        void onGranted();

        void onDenied();
    }

    /**
     * Must match the authority of a FileProvider declared for this app, or getUriForFile throws
     * and install reports onFailure.
     */
    public static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".fileprovider";
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Posting to the main looper makes every listener call run on the UI thread, whichever thread
     * posts it.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getClient and reused after that; it is reached through the
     * synchronized getter.
     */
    public static OkHttpClient client;

    public final Activity activity;
    public String url;
    public String savePath;
    public DownloadListener listener;

    public ApkUpdater(Activity activity) {
        this.activity = activity;
    }

    public static ApkUpdater with(Activity activity) {
        return new ApkUpdater(activity);
    }

    public ApkUpdater url(String url) {
        this.url = url;
        return this;
    }

    public ApkUpdater savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public ApkUpdater listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the download on a background thread. */
    public void start() {
        // Missing inputs end with onError and no thread; onStart is not sent.
        if (url == null || url.isEmpty() || savePath == null || savePath.isEmpty()) {
            post(() -> listener.onError(new IllegalArgumentException("url and savePath are required")));
            return;
        }
        post(() -> listener.onStart());
        // A daemon thread, so a running download does not keep the JVM from exiting.
        Thread thread = new Thread(this::download, "ApkUpdater");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public void download() {
        File target = new File(savePath);
        File part = new File(savePath + ".part");
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path, including the return on cancel.
        try (Response response = getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty body for " + url);
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // contentLength is -1 when the length is unknown; the max > 0 tests below then skip
            // the length check.
            final long max = body.contentLength();
            long done = 0;
            long lastReport = 0;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked before each write, so a finishing activity stops the download within
                    // one 16 KB buffer.
                    if (activity.isFinishing()) {
                        part.delete();
                        post(() -> listener.cancle());
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk always reports; after that at
                    // most one report per 100 ms, plus the chunk where done reaches max. Example:
                    // 1 MB arriving steadily over 2 s gives about 20 reports.
                    if (now - lastReport >= 100 || done == max) {
                        lastReport = now;
                        final long progress = done;
                        post(() -> listener.onProgress(max > 0 ? max : progress, progress));
                    }
                }
            }
            // A body shorter than its declared length is an error, so a partial file is never
            // renamed into place.
            if (max > 0 && done != max) {
                throw new IOException("download ended at " + done + " of " + max + " bytes");
            }
            // An older file at savePath is deleted first; if it cannot be deleted, the download
            // counts as failed.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot rename " + part + " to " + target);
            }
            final long total = done;
            // A final full progress report comes before onComplete, so listeners see completion
            // even when the throttle skipped the last chunk.
            post(() -> {
                listener.onProgress(total, total);
                listener.onComplete(target.getAbsolutePath());
            });
        } catch (final Exception e) {
            // Any failure, from the HTTP status to the rename, removes the partial file and goes
            // to onError.
            part.delete();
            post(() -> listener.onError(e));
        }
    }

    public void post(Runnable runnable) {
        // With no listener nothing is posted, though the download itself still runs.
        if (listener != null) {
            MAIN.post(runnable);
        }
    }

    /** Reports at once whether the app may install APKs (always granted before Android 8). */
    public static void checkInstallPermission(Activity activity, InstallPermissionListener listener) {
        if (canInstall(activity)) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }

    public static boolean canInstall(Activity activity) {
        // Before Android 8 there is no per-app install grant, so the result is true; from Android
        // 8 on, the package manager decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens the system page that grants "install unknown apps" to this app and, when the user
     * comes back to the activity, reports the grant then in force.
     */
    public static void openInstallSettings(final Activity activity, final InstallPermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            listener.onGranted();
            return;
        }
        final Application application = activity.getApplication();
        // Registered before the settings page opens, so the pause caused by leaving for that page
        // is seen.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                // paused stops a resume without an earlier pause from reporting; the first resume
                // after leaving reports once and unregisters.
                if (a == activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    checkInstallPermission(activity, listener);
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // If the activity is destroyed first, the callback is removed and the listener
                // hears nothing.
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // When no settings page can be opened, the current state is reported at once.
            checkInstallPermission(activity, listener);
        }
    }

    /** Opens the system installer on the APK at apkPath. */
    public static void install(Activity activity, String apkPath, InstallListener listener) {
        try {
            File apk = new File(apkPath);
            if (!apk.isFile()) {
                throw new FileNotFoundException(apkPath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            activity.startActivity(intent);
            // Success only means the installer was opened, not that the APK was installed.
            listener.onSuccess();
        } catch (Exception e) {
            // Any exception, such as the FileNotFoundException above or no activity for the
            // intent, goes to onFailure.
            listener.onFailure(e);
        }
    }
}
