/*
 * Tests password recovery from the password login screen. verify types a phone, asks for a code,
 * types the code the test server recorded for that phone and submits it, then waits up to 1.5
 * seconds for a next screen. A registered phone reaches the reset screen and ends logged in. An
 * unknown phone stops on the same screen, whose field checks are then tried.
 */
package app.findpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentFindpwdBinding;
import app.databinding.FragmentForgetPswBinding;
import app.databinding.UserPswLoginBindingImpl;
import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;
import shop.server.ShopServer;

/** Recover a password (password login's "注册 / 忘记密码", FindPwdFragment, then ForgetPswFragment). */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest extends AccountTest {

    /** Opens FindPwd, gets a code for the phone and submits it. */
    private static FragmentActivity verify(MainActivity main, String phone) {
        FragmentActivity login = passwordLogin(main);
        UserPswLoginBindingImpl l = binding(login);
        assertEquals("注册 / 忘记密码", l.subtitle.getText().toString());
        // The subtitle is the link to the recovery screen, which is why its text is checked before
        // the click.
        l.subtitle.performClick();
        FragmentActivity find = next(login);
        FragmentFindpwdBinding b = binding(find);
        assertEquals("获取验证码", b.button.getText().toString());
        type(b.phoneEditText, phone);
        b.button.performClick();
        // The request has gone through once the button's text turns to a countdown starting with
        // 已发送.
        waitFor("the countdown", () -> b.button.getText().toString().startsWith("已发送"));
        // ShopServer.lastSmsCode supplies the code sent for this phone, so no real SMS is read.
        type(b.codeEditText, ShopServer.lastSmsCode(phone));
        assertEquals("下一步", b.confirmButton.getText().toString());
        b.confirmButton.performClick();
        // An unknown phone starts no screen, so the wait ends at this deadline instead of failing.
        long until = System.currentTimeMillis() + 1500;
        waitFor("the answer", () -> shadowOf(find).peekNextStartedActivity() != null || System.currentTimeMillis() > until);
        return find;
    }

    @Test
    public void aRegisteredUserResetsThePasswordAndIsLoggedIn() {
        MainActivity main = mineTab();
        FragmentActivity find = verify(main, "13800000002");
        FragmentActivity reset = next(find);
        FragmentForgetPswBinding p = binding(reset);
        assertEquals("重置密码", p.submitText.getText().toString());
        // phoneEdit and codeEdit both take the new password; the two entries must match.
        type(p.phoneEdit, "new789x");
        type(p.codeEdit, "new789x");
        p.submitButton.performClick();
        waitFor("the new password", reset::isFinishing);
        // The reset ends with the phone 13800000002's user, 10002, logged in.
        assertEquals("10002", SPUtils.getInstance().getString("userId"));
        assertEquals("阿青", showMine(main).nameText.getText().toString());
    }

    @Test
    public void anUnknownPhoneGoesNoFurtherAndTheFormIsChecked() {
        MainActivity main = mineTab();
        FragmentActivity find = verify(main, "13900000077");
        // Nothing started, so the unknown phone went no further.
        assertNull(shadowOf(find).peekNextStartedActivity());
        assertTrue(SPUtils.getInstance().getString("userId").isEmpty());

        FragmentFindpwdBinding b = binding(find);
        type(b.codeEditText, "1234");
        b.confirmButton.performClick();
        // With a valid phone, a four-digit code is refused as a wrong code.
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        type(b.phoneEditText, "1390000");
        b.confirmButton.performClick();
        // A seven-digit phone is refused even though a code is filled in.
        assertEquals("请输入正确的电话！", ShadowToast.getTextOfLatestToast());
        type(b.phoneEditText, "");
        // An empty phone disables both buttons, so neither a code request nor a submit can be
        // made.
        assertFalse(b.confirmButton.isEnabled());
        assertFalse(b.button.isEnabled());
    }
}
