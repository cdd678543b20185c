package ui.minehelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sydenor.PromoTest;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The service centre dials the service number. */
@RunWith(RobolectricTestRunner.class)
public class MineHelpFragmentTest extends PromoTest {

    private Activity openHelp() {
        MainActivity main = startOnMine("10001");
        tap(main.getWindow().getDecorView(), "客服中心");
        return next(main);
    }

    @Test
    public void dialsTheServiceNumber() {
        Activity help = openHelp();
        tap(help.getWindow().getDecorView(), "拨打客服电话");
        Intent dial = started(help);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1234567890", dial.getDataString());
    }

    @Test
    public void withoutThePhonePermissionItOnlySaysSo() {
        Activity help = openHelp();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(help.getWindow().getDecorView(), "拨打客服电话");
        ShadowActivity.PermissionsRequest asked = shadowOf(help).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        help.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor("the answer", () -> true);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        for (Intent i; (i = shadowOf(help).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_DIAL, i.getAction());
    }
}
