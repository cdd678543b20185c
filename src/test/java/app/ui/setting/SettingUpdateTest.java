/*
 * Tests the on-demand version check in Settings against the test server. At first it answers that
 * the app is current. After the server is given version 3.8.0 with a note, the same tap shows the
 * update dialog with that note. A user id is stored before start so Mine offers Settings, and the
 * Settings activity is built from the intent MainActivity recorded.
 */
package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.widget.mytablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The update check on demand: Mine → 设置 → 检查更新 asks app/checkVersion and answers with the update dialog or "already latest". */
@RunWith(RobolectricTestRunner.class)
public class SettingUpdateTest extends AppTest {

    /** Taps the row that carries this label. */
    static void tapRow(Activity activity, String label) {
        // The label is searched for in the whole window and the click goes to its parent view; a
        // missing label fails the assertion, with the label as its message.
        TextView found = find(activity.getWindow().getDecorView(), label);
        assertNotNull(label, found);
        ((View) found.getParent()).performClick();
    }

    @Test
    public void checkVersionSaysLatestOrOpensTheUpdateDialog() {
        SPUtils.getInstance().put("userId", "10001"); // logged in: Mine's 设置 needs a user
        MainActivity main = startApp();
        // The condition is true at once, so this only hands control to waitFor before the Mine tab
        // is opened.
        waitFor("the start's version check", () -> true);
        ((CommonTabLayout) main.findViewById(R.id.fragment_main_tablayout)).tabsContainer.getChildAt(3).performClick();
        waitFor("the Mine tab", () -> find(main.getWindow().getDecorView(), "设置") != null);
        tapRow(main, "设置");
        // Robolectric records started activities instead of running them, so Settings is built by
        // hand from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        Activity setting = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertNotNull(find(setting.getWindow().getDecorView(), "版本 3.7.20")); // the installed version, beside the row

        tapRow(setting, "检查更新");
        waitFor("the already-latest message", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        server.setVersion("3.8.0", "1. 新增尝新频道", 1);
        advance(1000);
        tapRow(setting, "检查更新");
        // The dialog must be showing and hold updata_content, so another dialog cannot end the
        // wait.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.updata_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增尝新频道", ((TextView) dialog.findViewById(R.id.updata_content)).getText().toString());
        assertTrue(dialog.findViewById(R.id.updata_sure).isShown());
    }
}
