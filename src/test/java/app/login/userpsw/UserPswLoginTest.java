/*
 * Drives the phone-and-password login screen reached from the Mine tab under Robolectric, against
 * the server field inherited from AccountTest. One test first types a five-character password and
 * then a six-character one to check when the login button turns on. It then logs in and checks the
 * user fields stored in SPUtils and what the Mine tab shows. The other test sends a wrong password
 * and checks that the server's toast text appears, the screen stays open and no user id is stored.
 */
package app.login.userpsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.mine.MineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentUserPswLoginBinding;
import app.databinding.MineFragmentBinding;
import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Log in with phone and password; LoginResultObserver stores the user under the keys the app reads. */
@RunWith(RobolectricTestRunner.class)
public class UserPswLoginTest extends AccountTest {

    @Test
    public void passwordLoginStoresTheUserAndTheMineTabShowsNameAndAvatar() {
        MainActivity main = mineTab();
        MineFragmentBinding mine = mine(main);
        FragmentActivity psw = passwordLogin(main);
        FragmentUserPswLoginBinding b = binding(psw);

        type(b.phoneEdit, "13800000001");
        type(b.passwordEdit, "abc12");
        // With the five-character "abc12" the button stays off, and "abc123" turns it on, so the
        // enabling rule falls between five and six characters.
        assertFalse(b.loginButton.isEnabled());
        type(b.passwordEdit, "abc123");
        assertTrue(b.loginButton.isEnabled());
        b.loginButton.performClick();
        waitFor("the login", psw::isFinishing);

        assertEquals("10001", SPUtils.getInstance().getString("userId"));
        assertEquals("小满", SPUtils.getInstance().getString("userNickName"));
        assertEquals("13800000001", SPUtils.getInstance().getString("userPhone"));
        mine = showMine(main);
        assertEquals("小满", mine.nameText.getText().toString());
        // The Mine fragment is found under tag "3", and its MineViewModel is fetched from it so
        // the avatar URL can be read directly.
        MineViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("3")).get(MineViewModel.class);
        // The expected avatar is built from the base URL by replacing "api/" with the image path,
        // so a base ending in "api/" ends in "img/avatar-10001.png" for user 10001.
        assertEquals(server.baseUrl().replace("api/", "img/avatar-10001.png"), vm.avatarUrl.get());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() {
        MainActivity main = mineTab();
        FragmentActivity psw = passwordLogin(main);
        FragmentUserPswLoginBinding b = binding(psw);
        type(b.phoneEdit, "13800000001");
        type(b.passwordEdit, "abc999");
        b.loginButton.performClick();
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(psw.isFinishing());
        // A refused login leaves userId empty in SPUtils.
        assertEquals("", SPUtils.getInstance().getString("userId"));
    }
}
