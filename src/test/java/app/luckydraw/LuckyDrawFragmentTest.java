/*
 * Tests the daily-draw screen opened from MainActivity's "每日抽奖" entry. The draw's web page is not
 * loaded here, so the tests take the JavaScript interface registered as "angle" from the WebView
 * shadow and call its methods the way the page would. openDraw sets the shared draw, web and angle
 * fields and must run before they are used. Every bridge call goes through page, which runs it on
 * a separate thread and rethrows any failure on the test thread. The tests cover exchanging a won
 * prize, a server refusal, the other bridge calls, a user with no address and the logged-out
 * redirect to code login.
 */
package app.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sydenor.PromoTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.mineprize.MinePrizeFragment;

/** The daily draw. Its page is served elsewhere, so the test calls the page's bridge "angle"
 * as the page would, on a thread of its own. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawFragmentTest extends PromoTest {

    /**
     * Set by openDraw; the three fields are null until it has run.
     */
    private Activity draw;
    private WebView web;
    private LuckyDrawFragment.WebAppInterface angle;

    private void openDraw(String userId) {
        MainActivity main = start(userId);
        tap(main.getWindow().getDecorView(), "每日抽奖");
        draw = next(main);
        web = draw.findViewById(R.id.dailylottery_webView);
        // The bridge object is fetched by the name the page uses and cast to the fragment's
        // interface type, so its methods can be called directly.
        angle = (LuckyDrawFragment.WebAppInterface) shadowOf(web).getJavascriptInterface("angle");
    }

    /** Runs a call of the page on a thread of its own, as the web view's bridge does. */
    private static void page(Runnable call) {
        // A one-element array lets the handler lambda record the throwable, because a captured
        // local variable cannot be reassigned inside it.
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        bridge.start();
        try {
            // Waits for at most ten seconds. A call still running after that is not reported; only
            // an uncaught throwable fails the test.
            bridge.join(10_000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failed[0] != null) throw new AssertionError("the bridge call failed", failed[0]);
        waitFor("the page's call", () -> true);
    }

    @Test
    public void winsGoodsAndExchangesThem() {
        openDraw("10001");
        assertEquals("http://www.lottery-host.example/lottery-web/", shadowOf(web).getLastLoadedUrl());
        String[] id = new String[1];
        // The getter runs on the bridge thread, so its result is passed out through a one-element
        // array.
        page(() -> id[0] = angle.getUserId());
        assertEquals("10001", id[0]);
        page(() -> angle.setPrizeId("l1"));
        page(() -> angle.selectAddress());
        tap(popup(), "确定"); // the first address is chosen already
        dialogShowing("兑换成功");
        // After the exchange the fragment loads a "javascript:" URL to call the page's closeTip,
        // and the shadow records that URL as the last one loaded.
        assertEquals("javascript:closeTip()", shadowOf(web).getLastLoadedUrl());

        page(() -> angle.gotoRecord());
        Intent record = started(draw);
        assertEquals(MinePrizeFragment.class.getCanonicalName(), fragmentOf(record));
        Activity prizes = open(record);
        waitFor("the exchanged prize", () -> shown(prizes).contains("百花蜂蜜一瓶\n兑换有效期至"));
        // The assertion message is the whole screen text, so a failure shows what was displayed.
        assertTrue(shown(prizes), shown(prizes).startsWith("我的奖品\n百花蜂蜜一瓶\n", 0) && shown(prizes).contains("已兑换"));
    }

    @Test
    public void refusalsAndTheOtherBridgeCalls() {
        openDraw("10001");
        // The server refuses prize l3, so after the address is confirmed only a toast appears and
        // no dialog.
        page(() -> angle.setPrizeId("l3")); // expired
        page(() -> angle.selectAddress());
        tap(popup(), "确定");
        waitFor("the server's refusal", () -> "奖品已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(noDialog());

        page(() -> angle.haveNoChange());
        assertEquals("您的翻牌机会已用完，请明日再来", ShadowToast.getTextOfLatestToast());
        page(() -> angle.gotoHome());
        Intent home = started(draw);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of 4 tells a missing extra apart from position 0.
        assertEquals(0, home.getIntExtra("position", 4));
        back(draw, "每日抽奖"); // opened from Home: back goes to MainActivity
        assertEquals(MainActivity.class.getName(), started(draw).getComponent().getClassName());
    }

    @Test
    public void aUserWithoutAddressesIsSentToAddOne() {
        openDraw("10002");
        page(() -> angle.setPrizeId("l1"));
        page(() -> angle.selectAddress());
        waitFor("the new-address screen", () -> shadowOf(draw).peekNextStartedActivity() != null);
        Intent add = started(draw);
        assertEquals("ui.insertaddress.InsertAddressFragment", fragmentOf(add));
        // The add-address screen must get flag 0 in its bundle; the default of -1 shows when the
        // flag is absent.
        assertEquals(0, add.getBundleExtra("bundle").getInt("flag", -1));
    }

    @Test
    public void loggedOutTheDrawAsksForALogin() {
        // An empty user id starts the app logged out, so the draw entry leads to the code login
        // screen.
        MainActivity main = start("");
        tap(main.getWindow().getDecorView(), "每日抽奖");
        assertEquals("app.login.verificationcode.VerificationCodeLoginFragment", fragmentOf(started(main)));
    }
}
