/*
 * Drives the Settings screen reached from the Mine tab after logging in as 13800000001 with
 * abc123, which every test here does first. One test changes the password through the form behind
 * passwordRow, then checks it against the server directly. One checks the form's field rules and
 * its two icons. One logs out, then checks the stored user data and the Mine tab. Each new screen
 * is taken by passing the current activity to next, and its binding is read straight from it.
 */
package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.mine.MineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.databinding.FragmentForgetPswBinding;
import app.databinding.FragmentSettingBindingImpl;
import app.databinding.MineFragmentBinding;
import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Changing the password from Settings, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AccountTest {

    /**
     * Logs in through the Mine tab and taps its settings row, so callers get the activity of the
     * Settings screen already open.
     */
    private static FragmentActivity settings(MainActivity main) {
        MineFragmentBinding mine = logIn(main, "13800000001", "abc123");
        mine.relativeSetting.performClick();
        return next(main);
    }

    /** The server's answer to a password login, straight from the server. */
    private static String passwordLogin(String phone, String password) throws Exception {
        // Goes around the app: the JSON body sends the phone, the password and a fixed type of
        // "1". The raw reply text is returned, so callers look for the code field themselves.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phoneNo\":\"" + phone + "\",\"password\":\"" + password + "\",\"type\":\"1\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so the old-password check below needs the
        // server to answer a refused login with a body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void changingThePasswordFromSettings() throws Exception {
        MainActivity main = mineTab();
        FragmentActivity setting = settings(main);
        FragmentSettingBindingImpl s = binding(setting);
        s.executePendingBindings();
        // Only the prefix is checked, so this holds for any installed version number.
        assertTrue(s.versionText.getText().toString().startsWith("版本 "));
        assertTrue(texts(s.passwordRow).contains("修改密码"));
        s.passwordRow.performClick();
        FragmentActivity psw = next(setting);
        FragmentForgetPswBinding p = binding(psw);
        assertEquals(View.GONE, p.titleText.getVisibility());
        // The same value goes into both phoneEdit and codeEdit, because the form refuses them when
        // they differ, as the next test shows.
        type(p.phoneEdit, "xyz789a");
        type(p.codeEdit, "xyz789a");
        p.submitButton.performClick();
        // The form finishing is taken as the sign that the change went through, so the server
        // checks below wait for it.
        waitFor("the new password", psw::isFinishing);
        // The new password must now log in with code 1000 and the old one must not, which shows
        // the server itself stored the change.
        assertTrue(passwordLogin("13800000001", "xyz789a").contains("\"code\":1000"));
        assertFalse(passwordLogin("13800000001", "abc123").contains("\"code\":1000"));
    }

    @Test
    public void thePasswordFormChecksItsFields() {
        MainActivity main = mineTab();
        FragmentActivity setting = settings(main);
        ((FragmentSettingBindingImpl) binding(setting)).passwordRow.performClick();
        FragmentActivity psw = next(setting);
        FragmentForgetPswBinding p = binding(psw);
        // Five-character entries keep submitButton disabled, while six-character ones enable it
        // even though they differ, so the mismatch is only caught on click.
        type(p.phoneEdit, "abc12");
        type(p.codeEdit, "abc12");
        assertFalse(p.submitButton.isEnabled());
        type(p.phoneEdit, "abc123");
        type(p.codeEdit, "abc124");
        assertTrue(p.submitButton.isEnabled());
        p.submitButton.performClick();
        assertEquals("两次输入密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
        // Seven letters with no digit pass the length and match checks but are refused on click
        // with the letters-and-digits message.
        type(p.phoneEdit, "abcdefg");
        type(p.codeEdit, "abcdefg");
        p.submitButton.performClick();
        assertEquals("密码中必须同时字母和数字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, p.avatarImage.getVisibility());
        // avatarImage empties codeEdit and hides itself while the screen stays open; eyeIcon is
        // what closes it.
        p.avatarImage.performClick();
        assertEquals("", p.codeEdit.getText().toString());
        assertEquals(View.GONE, p.avatarImage.getVisibility());
        assertFalse(psw.isFinishing());
        p.eyeIcon.performClick();
        waitFor("the screen to close", psw::isFinishing);
    }

    @Test
    public void loggingOutClearsTheUserAndTheMineTabShowsTheLoggedOutState() {
        MainActivity main = mineTab();
        FragmentActivity setting = settings(main);
        FragmentSettingBindingImpl s = binding(setting);
        assertTrue(texts(s.logoutRow).contains("退出登录"));
        s.logoutRow.performClick();
        waitFor("settings to close", setting::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertEquals("", SPUtils.getInstance().getString("userHeadImg"));
        MineFragmentBinding mine = showMine(main);
        assertEquals("注册/登录", mine.nameText.getText().toString());
        // The Mine fragment is found under tag "3". After logout, its view model's avatar URL ends
        // in a fixed image file name.
        MineViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("3")).get(MineViewModel.class);
        assertTrue(vm.avatarUrl.get().endsWith("1596004907277_20200729_8423_iOS.png"));
    }
}
