/*
 * Robolectric tests of the version check MainActivity makes at start, with the server's answer set
 * by setVersion(version, notes, flag). start() builds the activity and waits for
 * MainViewModel.versionInfo. updateDialog() finds the update dialog by its content view, and
 * nextStarted() waits for the intent the download ends with. With flag 1 the cancel button reads
 * "以后再说" and just closes the dialog; with flag 0 it reads "取消" and exits the process, which
 * assertExits catches through a SecurityManager.
 */
package com.sydenor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import app.viewmodel.AppViewModelFactory;

import com.sydenor.AppTest;
import com.sydenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Map;

/** The automatic version check on start, the update dialog, the download and the hand-over to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends AppTest {

    /**
     * Starts MainActivity, as the splash does, and waits for its version check to be answered.
     */
    static ActivityController<MainActivity> start() {
        // setup() runs the activity up to resumed, which starts the check. The view model from the
        // app factory is the instance the activity uses, so its versionInfo shows the server's
        // answer.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel vm = ViewModelProviders.of(main.get(), AppViewModelFactory.getInstance(main.get().getApplication())).get(MainViewModel.class);
        waitFor("the version check", () -> vm.versionInfo.getValue() != null);
        return main;
    }

    /** The update dialog that is showing, or null. */
    static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains updata_content counts. The progress dialog, or a
        // dialog that was closed, yields null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.updata_content) != null ? dialog : null;
    }

    /**
     * The application's package manager shadow, which every activity shares; grants and version
     * names set here are what the app reads.
     */
    static ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /** The next activity the app starts, waiting for the download to end. */
    static Intent nextStarted(MainActivity main) {
        // The array lets the lambda keep the intent it polled; a plain local could not be assigned
        // inside the lambda.
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs the action and checks that it ends the process with status 0. */
    static void assertExits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only checkExit differs: System.exit(status)
        // becomes an exception whose message carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, not a SecurityException, so the catch below does not
            // swallow it.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager in finally keeps the exit hook out of later code,
            // even when the assertion fails.
            System.setSecurityManager(before);
        }
    }

    /**
     * Robolectric gives each test its own cache dir but keeps static state: FileProvider's roots per authority
     * and the "install unknown apps" grant would otherwise carry over from the test before.
     */
    @Before
    public void freshProcessState() throws ReflectiveOperationException {
        // sCache is FileProvider's static map of path strategies per authority. Clearing it makes
        // the next getUriForFile resolve roots against this test's cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Each test starts without the install grant unless it sets one.
        packages().setCanRequestPackageInstalls(false);
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() {
        server.setVersion("3.8.0", "1. 新增尝新频道\n2. 修复已知问题", 1);
        // With the grant already set, the finished download goes straight to the installer without
        // the permission notice.
        packages().setCanRequestPackageInstalls(true);
        MainActivity main = start().get();

        Dialog dialog = updateDialog();
        assertEquals("1. 新增尝新频道\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.updata_content)).getText().toString());
        assertEquals("以后再说", ((TextView) dialog.findViewById(R.id.updata_cancel)).getText().toString());
        dialog.findViewById(R.id.updata_sure).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.dialog_progress_bar);

        Intent install = nextStarted(main);
        // The package is saved in the cache dir as "sampleapp" plus the version name plus ".apk",
        // so 3.8.0 gives sampleapp3.8.0.apk.
        File apk = new File(main.getCacheDir(), "sampleapp3.8.0.apk");
        assertTrue(apk.length() > 0);
        // The bar's maximum and progress both equal the file length, so it counts bytes and ends
        // full.
        assertEquals(apk.length(), bar.getMax());
        assertEquals(apk.length(), bar.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI uses the authority com.sydenor.fileprovider and the root "apk", and
        // names the downloaded file.
        assertEquals("content://com.sydenor.fileprovider/apk/sampleapp3.8.0.apk", install.getData().toString());
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());

        // The installer has put 3.8.0 in place: the next start deletes its package and asks nothing.
        packages().getInternalMutablePackageInfo("com.sydenor").versionName = "3.8.0";
        // Clearing the shadow's dialog record keeps updateDialog() from finding the first start's
        // dialog.
        ShadowDialog.reset();
        start();
        assertFalse(apk.exists());
        assertNull(updateDialog());
    }

    @Test
    public void sameVersionAsksNothingAndLaterClosesTheDialog() {
        // With the server's version left as it is, the first start asks nothing.
        MainActivity main = start().get();
        assertNull(updateDialog());

        server.setVersion("3.8.0", "新版本", 1);
        main = start().get();
        updateDialog().findViewById(R.id.updata_cancel).performClick();
        assertNull(updateDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateExitsWhenDeclinedOrWhenInstallingStaysDenied() {
        server.setVersion("4.0.0", "必须更新", 0);
        ActivityController<MainActivity> main = start();
        Dialog dialog = updateDialog();
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.updata_cancel)).getText().toString());
        // Cancelling a forced update exits with status 0.
        assertExits(() -> dialog.findViewById(R.id.updata_cancel).performClick());

        // Confirming instead: the download ends, the install permission is missing and stays refused in settings.
        dialog.findViewById(R.id.updata_sure).performClick();
        waitFor("the install permission notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, nextStarted(main.get()).getAction());
        // Coming back from settings with the grant still false ends the process again.
        assertExits(() -> main.pause().resume());
    }

    @Test
    public void installPermissionGrantedInSettingsThenInstalls() {
        server.setVersion("3.8.0", "新版本", 1);
        ActivityController<MainActivity> main = start();
        updateDialog().findViewById(R.id.updata_sure).performClick();

        waitFor("the install permission notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("必须授权才能安装APK，请设置允许安装", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = nextStarted(main.get());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings intent targets this app through a package: URI.
        assertEquals("package:com.sydenor", settings.getData().toString());

        packages().setCanRequestPackageInstalls(true);
        // Resuming after the grant was given resumes the install of the file already downloaded.
        main.pause().resume();
        Intent install = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("content://com.sydenor.fileprovider/apk/sampleapp3.8.0.apk", install.getData().toString());
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
    }
}
