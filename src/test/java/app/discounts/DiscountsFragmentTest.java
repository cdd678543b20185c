/*
 * Tests the coupon popup on Home and the coupon list opened from Home's 我的优惠券. The first test
 * closes the popup and checks the unused tab. It then forces a reload through a wifi connectivity
 * broadcast, switches through the expired, used and unused tabs, and follows a tap on an unused
 * coupon to MainActivity's first tab. The second test shows that the popup waits for a login and
 * does not come again once dismissed. Views are found with AddressFragmentTest's helpers.
 */
package app.discounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.address.ui.AddressFragmentTest;
import app.user.store.SharedPrefsUserStore;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The Home coupon popup, and my coupons (Home → 我的优惠券) by state, an unused one leading back Home. */
@RunWith(RobolectricTestRunner.class)
public class DiscountsFragmentTest extends AppTest {

    @Test
    public void showsNewCouponsOnHomeThenListsThemByState() {
        SharedPrefsUserStore.getInstance().setUserId("10001");
        MainActivity main = startApp();
        // the coupon not shown before (全场8.5折) pops up once
        waitFor("the coupon popup", () -> popup() != null);
        Dialog popup = popup();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("全场8.5折优惠"));
        // The close button carries the same id that popup() uses to tell this dialog from others.
        popup.findViewById(R.id.pop_home_discount_close).performClick();
        assertFalse(popup.isShowing());

        AddressFragmentTest.tap(main.fragments.get(0).getView(), "我的优惠券");
        ActivityController<ContainerActivity> coupons = AddressFragmentTest.open();
        View page = coupons.get().getWindow().getDecorView();
        // Two unused coupons are expected; 满50减5 must not appear here because it belongs to the
        // expired tab.
        waitFor("the unused coupons", () -> rows(page) == 2);
        String unused = texts(page);
        assertTrue(unused, unused.contains("满100减20") && unused.contains("全场8.5折") && !unused.contains("满50减5"));
        screenshot(coupons.get(), "coupons");

        // the network comes back as wifi: page 1 is loaded again in place of the rows shown
        DiscountsFragment list = (DiscountsFragment) coupons.get().getSupportFragmentManager().getFragments().get(0);
        list.pageNum = 0; // the reload sets it to 1 and its answer moves it on to 2
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is sent after the shadow reports wifi, so whatever receives it reads a
        // connected network.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // pageNum reaching 2 means the reload's answer has arrived. The row count staying 2 shows
        // that page 1 replaced the rows instead of being appended.
        waitFor("the reloaded page", () -> list.pageNum == 2);
        assertEquals(2, rows(page));

        AddressFragmentTest.tap(page, "已过期");
        waitFor("the expired coupon", () -> rows(page) == 1 && texts(page).contains("满50减5"));
        AddressFragmentTest.first(page, RecyclerView.class).getChildAt(0).performClick();
        // A null intent means that the click started nothing.
        assertNull("an expired coupon leads nowhere", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AddressFragmentTest.tap(page, "已使用");
        waitFor("no used coupon", () -> rows(page) == 0);

        AddressFragmentTest.tap(page, "未使用");
        waitFor("the unused coupons again", () -> rows(page) == 2);
        AddressFragmentTest.first(page, RecyclerView.class).getChildAt(0).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an unused coupon leads to shopping", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default 4 is not the tab expected, so a missing extra fails instead of passing as 0.
        assertEquals(0, home.getIntExtra("position", 4));
    }

    @Test
    public void theCouponPopupWaitsForALoginAndShowsEachCouponOnce() {
        SharedPrefsUserStore.getInstance().setUserId(""); // logged out (the stored keys outlive a test)
        MainActivity main = startApp();
        waitFor("the home feed", () -> main.fragments.get(0).getView() != null);
        // Time is moved on so that a popup would have appeared if one were coming.
        advance(2000);
        assertNull("logged out: no popup", popup());
        AddressFragmentTest.tap(main.fragments.get(0).getView(), "我的优惠券");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // While logged out, 我的优惠券 starts the SMS-code login instead of the list.
        assertTrue(login.getStringExtra("fragment").endsWith("VerificationCodeLoginFragment"));

        SharedPrefsUserStore.getInstance().setUserId("10001");
        // A new MainActivity built after login shows the popup that the logged-out start held
        // back.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the coupon popup", () -> popup() != null);
        popup().dismiss();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The same user again: the coupon has been shown once, so no popup may appear after the
        // same wait.
        advance(2000);
        assertNull("a coupon pops up once", popup());
    }

    /** The Home coupon popup, if one is showing. */
    static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Other dialogs may be showing, so the popup is recognized by its close button and
            // must still be showing.
            if (d.isShowing() && d.findViewById(R.id.pop_home_discount_close) != null) return d;
        }
        return null;
    }

    static int rows(View page) {
        RecyclerView list = AddressFragmentTest.first(page, RecyclerView.class);
        // This returns -1 when there is no adapter, unlike AddressFragmentTest.rows, so the wait
        // for no used coupons passes only once the list has an adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
