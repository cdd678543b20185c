package com.sydenor.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sydenor.AppTest;
import com.sydenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J2: the automatic version check on start, the update dialog, the download and the hand-over to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends AppTest {

    /** The update dialog MainActivity opened, once the check's answer has arrived. */
    static Dialog updateDialog() {
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.updata_content) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() {
        server.setVersion("3.8.0", "1. 新增尝新频道\n2. 修复已知问题", 1);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get(); // TODO startApp()

        Dialog dialog = updateDialog();
        assertEquals("1. 新增尝新频道\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.updata_content)).getText().toString());
        assertEquals("以后再说", ((TextView) dialog.findViewById(R.id.updata_cancel)).getText().toString());
        dialog.findViewById(R.id.updata_sure).performClick();

        File apk = new File(main.getCacheDir(), "sampleapp3.8.0.apk");
        Intent install = null;
        for (long end = System.currentTimeMillis() + 10_000; install == null && System.currentTimeMillis() < end; ) {
            waitFor("the download", () -> true);
            install = shadowOf(main).getNextStartedActivity();
        }
        assertTrue(apk.isFile());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.sydenor.fileprovider/apk/sampleapp3.8.0.apk", install.getData().toString());
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
    }
}
