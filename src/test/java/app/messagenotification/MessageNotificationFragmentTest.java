/*
 * Tests the message list, both when it is reached from Home's BadgeView and when it is opened
 * directly in ContainerActivity, using AddressFragmentTest's view helpers and the inherited test
 * server. The first test reads the two messages, opens one of them in WebViewFragment and marks
 * all as read. It then builds a second screen to see that the server kept the read state. The
 * second test places an order through the server's HTTP API and pays and ships it through the
 * server's own methods. It opens the logistics tab, follows the notice to tracking and checks that
 * a pull after returning reloads that tab. Finally it shows the empty notice for a user with no
 * orders. rows, pull and post are small static helpers: rows gives the list size, pull fires a
 * refresh and post calls the server directly.
 */
package app.messagenotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.google.gson.JsonParser;
import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.widget.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.address.ui.AddressFragmentTest;
import app.user.store.SharedPrefsUserStore;
import app.webview.WebViewFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import ui.logisticsdetails.LogisticsDetailsFragment;

/** Messages from Home's message icon; reading one opens its page, reading all clears the unread mark. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationFragmentTest extends AppTest {

    @Test
    public void readsMessagesFromHome() {
        SharedPrefsUserStore.getInstance().setUserId("10001");
        MainActivity main = startApp();
        // Index 0 of main.fragments is the Home tab, and its view exists only once that tab has
        // been created.
        waitFor("the home tab", () -> main.fragments.get(0).getView() != null);
        // The message icon is taken to be the first BadgeView under Home's view.
        AddressFragmentTest.first(main.fragments.get(0).getView(), BadgeView.class).performClick();
        ActivityController<ContainerActivity> messages = AddressFragmentTest.open();
        View page = messages.get().getWindow().getDecorView();
        waitFor("two messages", () -> rows(page) == 2);
        screenshot(messages.get(), "messages");
        // While a message is unread the "全部已读" label is clickable; on the later visit it must not
        // be.
        assertTrue("unread messages: 全部已读 works", AddressFragmentTest.find(page, "全部已读").isClickable());

        AddressFragmentTest.tap(page, "冬季上新");
        // The page's intent is read from the application's shadow rather than from the activity's.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the message opens its page", web);
        assertEquals(WebViewFragment.class.getCanonicalName(), web.getStringExtra("fragment"));
        Bundle args = web.getBundleExtra("bundle");
        assertEquals("冬季上新", args.getString("titleName"));
        // The link itself is the assertion message, so a failure shows the URL that was passed.
        assertTrue(args.getString("link"), args.getString("link").endsWith("page/winter"));

        AddressFragmentTest.tap(page, "全部已读");
        advance(1000);
        // a fresh visit finds nothing unread on the server
        ActivityController<ContainerActivity> again = Robolectric.buildActivity(ContainerActivity.class, messages.getIntent()).setup();
        View second = again.get().getWindow().getDecorView();
        waitFor("the messages again", () -> rows(second) == 2);
        assertFalse("nothing unread", AddressFragmentTest.find(second, "全部已读").isClickable());
    }

    @Test
    public void aLogisticsNoticeOpensItsTracking() throws Exception {
        SharedPrefsUserStore.getInstance().setUserId("10001");
        // The order is created through the HTTP API and then marked paid and shipped through the
        // server's own methods, so user 10001 has a shipping notice.
        JsonObject order = post("order/orderBuy", "{\"userId\":\"10001\",\"receiveAddressId\":\"a1\",\"payType\":0,"
                + "\"itemList\":[{\"productId\":\"p5\",\"productSkuId\":\"s9\",\"quantity\":1}]}");
        String orderNo = order.getAsJsonObject("result").get("payOrderNo").getAsString();
        // Both calls must return true; otherwise the test stops here instead of waiting for a
        // notice that would never appear.
        assertTrue(server.markPaid(orderNo) && server.shipOrder(orderNo));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", MessageNotificationFragment.class.getCanonicalName());
        ActivityController<ContainerActivity> screen = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        View page = screen.get().getWindow().getDecorView();
        waitFor("the messages", () -> rows(page) == 2);
        AddressFragmentTest.tap(page, "物流通知");
        // The "物流通知" tab replaces the two messages with the single shipping notice.
        waitFor("the notice", () -> rows(page) == 1);
        AddressFragmentTest.tap(page, "您的订单已发货");
        Intent tracking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogisticsDetailsFragment.class.getCanonicalName(), tracking.getStringExtra("fragment"));
        Bundle args = tracking.getBundleExtra("bundle");
        // The tracking screen gets the delivery number and the receiver's phone in its bundle;
        // only the number's "SF" prefix is checked.
        assertTrue(args.getString("deliverySn").startsWith("SF"));
        assertEquals("13800000001", args.getString("receiverPhone"));
        // back from the tracking, a pull on the list reloads the logistics notices, not the messages
        screen.pause().stop();
        waitFor("the stop", () -> true);
        screen.restart().resume();
        // The first fragment in the manager is the message fragment, and its messages list shows
        // when the reload has finished.
        MessageNotificationFragment shown = (MessageNotificationFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        pull(AddressFragmentTest.first(page, SmartRefreshLayout.class));
        // A non-empty messages list marks the end of the reload; the row count must then be 1, the
        // notice, and not the 2 messages.
        waitFor("the reload", () -> !shown.messages.isEmpty());
        assertEquals(1, rows(page));
        assertTrue(texts(page), texts(page).contains("您的订单已发货"));

        SharedPrefsUserStore.getInstance().setUserId("10002"); // no orders: the empty notice
        // The same intent is used again for user 10002, so the second screen shows this user's
        // lists.
        View other = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor("the messages", () -> rows(other) == 1);
        advance(1500); // past the tab's double-click guard
        AddressFragmentTest.tap(other, "物流通知");
        waitFor("the empty notice", () -> texts(other).contains("暂无物流通知"));
    }

    /** A pull on the list: the layout's refresh listener (its drag animation does not run here). */
    static void pull(SmartRefreshLayout layout) throws ReflectiveOperationException {
        // Reads SmartRefreshLayout's private mRefreshListener by reflection and calls onRefresh
        // directly, so the fragment's reload runs without a drag gesture. If the library renames
        // the field, this throws NoSuchFieldException.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    /**
     * Returns the item count of the first RecyclerView in the page, or -1 while it has no adapter,
     * so a wait for a given count cannot match before the list is bound.
     */
    static int rows(View page) {
        RecyclerView list = AddressFragmentTest.first(page, RecyclerView.class);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static JsonObject post(String path, String body) throws Exception {
        // POSTs the UTF-8 JSON body to the server's base URL plus path and parses the reply as a
        // JSON object. getInputStream throws on an HTTP error status, so a failed request fails
        // the test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The output stream is closed before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
