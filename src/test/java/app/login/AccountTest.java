package app.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.databinding.FragmentUserPswLoginBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.VerificationCodeLoginBindingImpl;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Ground of the account jobs' tests: the Mine tab, the screens it opens, and typing into them. */
public abstract class AccountTest extends AppTest {

    /** Starts the app and shows the Mine tab. */
    protected static MainActivity mineTab() {
        startApp();
        MainActivity main = mainController.get();
        MainActivity.selectTab(main, 3);
        waitFor("the Mine tab", () -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        return main;
    }

    protected static MineFragmentBinding mine(MainActivity main) {
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("3").requireView());
    }

    /** Builds the screen the activity started last (a fragment in ContainerActivity). */
    protected static FragmentActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        Class<? extends FragmentActivity> type = intent.getComponent().getClassName().equals(MainActivity.class.getName()) ? MainActivity.class : ContainerActivity.class;
        FragmentActivity activity = Robolectric.buildActivity(type, intent).create().start().resume().get();
        waitFor("the screen", () -> true);
        return activity;
    }

    protected static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID);
    }

    protected static <B extends ViewDataBinding> B binding(FragmentActivity activity) {
        return DataBindingUtil.getBinding(fragment(activity).requireView());
    }

    /** Comes back to MainActivity from the screens opened over it (stopped and started again), on the Mine tab. */
    protected static MineFragmentBinding showMine(MainActivity main) {
        mainController.pause().stop().restart().resume();
        MainActivity.selectTab(main, 3);
        waitFor("the Mine tab", () -> true);
        MineFragmentBinding mine = mine(main);
        mine.executePendingBindings();
        return mine;
    }

    /** From the logged-out Mine tab: the avatar opens the SMS-code login, whose "密码登录" opens the password login. */
    protected static FragmentActivity passwordLogin(MainActivity main) {
        mine(main).avatarImage.performClick();
        FragmentActivity code = next(main);
        ((VerificationCodeLoginBindingImpl) binding(code)).mBoundText1.performClick();
        return next(code);
    }

    /** Logs in through the password login screen and shows the Mine tab again. */
    protected static MineFragmentBinding logIn(MainActivity main, String phone, String password) {
        FragmentActivity login = passwordLogin(main);
        FragmentUserPswLoginBinding b = binding(login);
        type(b.phoneEdit, phone);
        type(b.passwordEdit, password);
        b.loginButton.performClick();
        waitFor("the login", login::isFinishing);
        return showMine(main);
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        waitFor("the text", () -> true);
    }
}
