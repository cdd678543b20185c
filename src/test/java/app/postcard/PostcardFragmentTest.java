/*
 * Tests the campaign web page opened from a Home feed card, calling the page's JavaScript bridge
 * directly as the page's script would. openFromHome starts MainActivity, finds the first feed item
 * of type "0", clicks its row, builds the ContainerActivity that the click started, and keeps the
 * activity, its binding and the bridge in fields. Every test calls openFromHome first, because the
 * other members read those fields. The tests then check toasts, started intents and WebView loads.
 * The network is taken down and brought back through the shadow of one shared ConnectivityManager.
 */
package app.postcard;

import static com.sydenor.ui.home.HomeFragmentTest.home;
import static com.sydenor.ui.home.HomeFragmentTest.item;
import static com.sydenor.ui.home.HomeFragmentTest.main;
import static com.sydenor.ui.home.HomeFragmentTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.home.HomeFragment;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.utils.statuslayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentPostcardBinding;
import app.login.verificationcode.VerificationCodeLoginFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The H5 campaign page of a Home feed activity card, its JS bridge and its share. */
@RunWith(RobolectricTestRunner.class)
public class PostcardFragmentTest extends AppTest {

    /**
     * Taken from the application context, so every call to setActiveNetworkInfo on its shadow
     * changes what the page sees as the current network.
     */
    final ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    ActivityController<ContainerActivity> controller;
    ContainerActivity page;
    FragmentPostcardBinding b;
    /**
     * The object the page registered on its WebView under the name "angle".
     */
    PostcardFragment.JsBridge angle;

    /** Opens the campaign page from the activity card of the Home feed, offline if asked. */
    String openFromHome() {
        return openFromHome(false);
    }

    /**
     * The network is cut after Home has loaded but before the card is clicked, so only the
     * campaign page starts offline.
     */
    String openFromHome(boolean offline) {
        MainActivity main = main();
        HomeFragment home = home(main);
        if (offline) shadowOf(manager).setActiveNetworkInfo(null);
        int card = 0;
        while (!"0".equals(home.goodsAdapter.getData().get(card).getType())) card++;
        String link = home.goodsAdapter.getData().get(card).getLink();
        // Clicks the row at the same index in secondRecyclerView, so feed order and row order must
        // match.
        item(DataBindingUtil.<FragmentHomeBinding>getBinding(home.getView()).secondRecyclerView, card).performClick();
        // setup takes the new activity through create, start and resume, so the fragment has its
        // view and has loaded before the checks run.
        controller = Robolectric.buildActivity(ContainerActivity.class, opened(main, PostcardFragment.class)).setup();
        page = controller.get();
        b = DataBindingUtil.getBinding(page.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID).getView());
        // Null if the page registered no interface under that name; the first bridge call would
        // then fail.
        angle = (PostcardFragment.JsBridge) shadowOf(b.webView).getJavascriptInterface("angle");
        return link;
    }

    /**
     * Makes the package manager report the app as installed, which controls which share buttons
     * the popup shows.
     */
    static void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void tap(PopupWindow popup, int id) {
        View view = popup.getContentView().findViewById(id);
        // Asserting visibility first means a hidden share button fails the test instead of taking
        // a click anyway.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    @Test
    public void campaignPageLoadsItsLinkAndSharesIt() {
        String link = openFromHome();
        assertEquals(link, shadowOf(b.webView).getLastLoadedUrl());
        assertEquals("app/android", b.webView.getSettings().getUserAgentString());

        angle.onToast("已领取");
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        // With no user stored, the bridge reports an empty id.
        assertEquals("", angle.getUserId());

        install("com.tencent.mm");
        install("com.sina.weibo");
        angle.openShare("年货节", "好物五折起", link, "http://127.0.0.1/img/share.png");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // WeChat and Weibo are installed but QQ is not, so the QQ button is hidden.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.commodity_detail_pop_qq).getVisibility());
        tap(popup, R.id.commodity_detail_pop_weixin);
        Intent wechat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getPackage());
        // For WeChat, the title, description and link are joined by newlines.
        assertEquals("年货节\n好物五折起\n" + link, wechat.getStringExtra(Intent.EXTRA_TEXT));

        // The share is opened again, and the newest popup is taken for the Weibo tap.
        angle.openShare("年货节", "好物五折起", link, "http://127.0.0.1/img/share.png");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.commodity_detail_pop_weibo);
        Intent weibo = shadowOf(page).getNextStartedActivity();
        assertEquals("com.sina.weibo", weibo.getPackage());
        // For Weibo, the link follows the description with no newline, and the image URL comes on
        // its own line: "年货节\n好物五折起" + link + "\n" + image URL.
        assertEquals("年货节\n好物五折起" + link + "\nhttp://127.0.0.1/img/share.png", weibo.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bridgeAsksForLoginAndGoesBackHome() {
        openFromHome();
        // No share app is installed in this test, so the page only shows the toast and no popup.
        angle.openShare("年货节", "好物五折起", "http://127.0.0.1/page/newyear", "");
        assertEquals("没有可分享的平台", ShadowToast.getTextOfLatestToast());

        // While logged out, the bridge returns "" and also opens the login screen, which the next
        // line checks.
        assertEquals("", angle.getUserIdOrLogin());
        opened(page, VerificationCodeLoginFragment.class);

        angle.onLastPage();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of 4 means a missing "position" extra fails the check; 0 asks for the Home
        // tab.
        assertEquals(0, home.getIntExtra("position", 4));
    }

    @Test
    public void pageLearnsTheLoggedInUserAndAgainOnReturn() {
        // Stored before opening, so the page reads the logged-in user when it starts.
        SPUtils.getInstance().put("userId", "10001");
        SPUtils.getInstance().put("userStatus", "1");
        openFromHome();
        assertEquals("10001", angle.getUserId());
        assertEquals("10001", angle.getUserIdOrLogin());
        // Logged in, getUserIdOrLogin starts no login screen.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // Leaving and coming back makes the page call its getList script with the user id.
        controller.pause().stop().start().resume();
        assertEquals("javascript:getList('10001')", shadowOf(b.webView).getLastLoadedUrl());
    }

    @Test
    public void offlinePageWaitsForTheNetworkAndItsRetryLoads() {
        // The current network is saved so it can be restored after the offline part.
        NetworkInfo online = manager.getActiveNetworkInfo();
        String link = openFromHome(true);
        assertEquals(StateLayout.STATE_NETWORK_ERROR, b.stateLayout.getShowState());
        // Offline, the page shows the network error state and never loads its link.
        assertEquals(null, shadowOf(b.webView).getLastLoadedUrl());
        View retry = b.stateLayout.getNetworkErrorView().findViewWithTag(StateLayout.TAG_RETRY);
        retry.performClick();
        // A retry while still offline only shows the network toast.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Once the network is back, the same retry button loads the card's link.
        retry.performClick();
        assertEquals(link, shadowOf(b.webView).getLastLoadedUrl());
    }
}
