/*
 * Drives the SMS-code login screen that opens when the name on a logged-out Mine tab is tapped,
 * with ShopServer.lastSmsCode reading back the code the test server sent to a number. The tests
 * cover three paths. An unknown number logs in and is sent on to a set-password screen, which
 * starts MainActivity at position 0. Local checks on phone and code length, a wrong code and the
 * sixty-second resend countdown are tested on their own. A registered number logs in and closes
 * the screen without starting anything. Each test checks SPUtils' userId and, where a login
 * succeeds, the name on the Mine tab afterwards.
 */
package app.login.verificationcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentForgetPswBinding;
import app.databinding.FragmentVerificationCodeLoginBinding;
import app.databinding.MineFragmentBinding;
import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;
import shop.server.ShopServer;

/** Log in with an SMS code from the Mine tab; a first login goes on to set a password. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeLoginTest extends AccountTest {

    @Test
    public void firstCodeLoginSetsAPasswordAndTheMineTabShowsTheUser() {
        MainActivity main = mineTab();
        MineFragmentBinding mine = mine(main);
        // While logged out the name text shows the sign-up/login label, and tapping it opens the
        // code login screen.
        assertEquals("注册/登录", mine.nameText.getText().toString());
        mine.nameText.performClick();
        FragmentActivity login = next(main);
        FragmentVerificationCodeLoginBinding b = binding(login);
        assertEquals("获取验证码", b.getCodeButton.getText().toString());
        assertEquals("登录", b.loginButton.getText().toString());

        type(b.phoneInput, "13900000009");
        b.getCodeButton.performClick();
        // Sending a code starts a countdown: the button text changes to one beginning with "已发送"
        // and the button stays disabled while it runs.
        waitFor("the countdown", () -> b.getCodeButton.getText().toString().startsWith("已发送"));
        assertFalse(b.getCodeButton.isEnabled());
        type(b.codeInput, ShopServer.lastSmsCode("13900000009"));
        b.loginButton.performClick();
        waitFor("the password screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        FragmentActivity psw = next(login);
        FragmentForgetPswBinding p = binding(psw);
        assertEquals("设置密码", p.submitText.getText().toString());
        // Both inputs of the set-password screen get the same password, "pass123", so they match.
        type(p.phoneEdit, "pass123");
        type(p.codeEdit, "pass123");
        p.submitButton.performClick();
        waitFor("the home screen", () -> shadowOf(psw).peekNextStartedActivity() != null);
        Intent home = shadowOf(psw).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of 4 lets the check tell a missing position extra apart from the expected 0.
        assertEquals(0, home.getIntExtra("position", 4));
        assertTrue(psw.isFinishing());
        assertFalse(SPUtils.getInstance().getString("userId").isEmpty());

        mine = showMine(main);
        // A new account's name comes from its phone number: 13900000009 is shown as 用户0009, which
        // is its last four digits.
        assertEquals("用户0009", mine.nameText.getText().toString());
    }

    @Test
    public void theCodeIsCheckedBeforeLoggingIn() {
        MainActivity main = mineTab();
        mine(main).nameText.performClick();
        FragmentActivity login = next(main);
        FragmentVerificationCodeLoginBinding b = binding(login);
        // With no phone number typed yet, the send-code button is disabled.
        assertFalse(b.getCodeButton.isEnabled());
        // Seven digits fail the phone check. The next attempt has eleven digits but a five-digit
        // code, so it fails the code check.
        type(b.phoneInput, "1390000");
        type(b.codeInput, "123456");
        b.loginButton.performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        type(b.phoneInput, "13900000009");
        type(b.codeInput, "12345");
        b.loginButton.performClick();
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        b.getCodeButton.performClick();
        waitFor("the countdown", () -> b.getCodeButton.getText().toString().startsWith("已发送"));
        String sent = ShopServer.lastSmsCode("13900000009");
        // Builds a code that differs from the sent one only in its last digit: a final 0 becomes 1
        // and any other digit becomes 0. For example, 482910 gives 482911 and 482913 gives 482910,
        // so the code passes the length check but never matches.
        type(b.codeInput, sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        b.loginButton.performClick();
        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertTrue(SPUtils.getInstance().getString("userId").isEmpty());
        // Moving the clock on by 60000 ms ends the countdown, which restores the button text and
        // enables the button again.
        advance(60_000);
        assertEquals("发送验证码", b.getCodeButton.getText().toString());
        assertTrue(b.getCodeButton.isEnabled());
    }

    @Test
    public void aRegisteredUserIsLoggedInAtOnce() {
        MainActivity main = mineTab();
        mine(main).nameText.performClick();
        FragmentActivity login = next(main);
        FragmentVerificationCodeLoginBinding b = binding(login);
        type(b.phoneInput, "13800000002");
        b.getCodeButton.performClick();
        waitFor("the countdown", () -> b.getCodeButton.getText().toString().startsWith("已发送"));
        type(b.codeInput, ShopServer.lastSmsCode("13800000002"));
        b.loginButton.performClick();
        waitFor("the login", login::isFinishing);
        // Unlike a first login, a registered number starts no follow-up screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertEquals("10002", SPUtils.getInstance().getString("userId"));
        assertEquals("13800000002", SPUtils.getInstance().getString("userPhone"));
        assertEquals("阿青", showMine(main).nameText.getText().toString());
    }
}
