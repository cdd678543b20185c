package com.sydenor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Steps shared by the tests of the lottery, prize, trial, help and about screens. */
public abstract class PromoTest extends AppTest {

    /** Starts the app for a user who logged in on an earlier run ("" = logged out); it opens on Home. */
    protected static MainActivity start(String userId) {
        SPUtils.getInstance().put("userId", userId);
        MainActivity main = startApp();
        waitFor("the home tab", () -> true);
        // The person closes the new-user coupon popup that the home tab shows to a user with new coupons.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    /** Starts the app as a logged-in user and opens the Mine tab. */
    protected static MainActivity startOnMine(String userId) {
        MainActivity main = start(userId);
        tap(main.getWindow().getDecorView(), "我的");
        return main;
    }

    /** Clicks the nearest clickable view that holds the visible text, as a person's tap would. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in:\n" + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        waitFor("after tapping " + text, () -> true);
    }

    /** Taps the back arrow in front of the page's title. */
    public static void back(Activity page, String title) {
        ((ViewGroup) find(page.getWindow().getDecorView(), title).getParent()).getChildAt(0).performClick();
        waitFor("after going back", () -> true);
    }

    /** The intent the activity started last; fails when it started none. */
    public static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        return intent;
    }

    /** Builds the activity of an intent the app started (a fragment in ContainerActivity, or another activity). */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        Class<? extends Activity> c;
        try {
            c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        waitFor("the screen's first answers", () -> true);
        return a;
    }

    /** Opens the screen the activity started last. */
    public static Activity next(Activity from) {
        return open(started(from));
    }

    /** The name of the fragment an intent opens in ContainerActivity. */
    public static String fragmentOf(Intent intent) {
        return intent.getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** What the whole window of an activity shows. */
    public static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The content of the popup window that shows now. */
    public static View popup() {
        waitFor("a popup", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog that shows now and shows the text. */
    public static Dialog dialogShowing(String text) {
        Dialog[] shown = new Dialog[1];
        waitFor("a dialog showing " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) shown[0] = d;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * Whether no dialog shows now. The home tab's coupon popup does not count: the home asks for the
     * coupons twice at its start, and the answer that holds them may come in late, over another screen.
     */
    public static boolean noDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.pop_home_discount_close) == null) return false;
        }
        return true;
    }
}
