package app.ui.orderdetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Steps the order tests share: a screen's binding, and the screen a click opened. */
public final class OrderFlow {

    private OrderFlow() {
    }

    /**
     * The app's start for a user who logged in before: the keys a login stores (userId; userStatus from newStatus),
     * then the splash and MainActivity.
     */
    public static com.sydenor.ui.main.MainActivity startLoggedIn(String userId) {
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("userId", userId);
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("userStatus", "1");
        return com.sydenor.AppTest.startApp();
    }

    /** Asks the replacement server directly (as a second device would), to check what the app left there. */
    public static com.google.gson.JsonObject ask(shop.server.ShopServer server, String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String text = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another device of the user places an order (one line, Alipay) straight at the server: {payOrderNo, queryOrderNo}. */
    public static com.google.gson.JsonObject placeOrder(shop.server.ShopServer server, String userId, String productId, String skuId) {
        String body = "{\"userId\":\"" + userId + "\",\"receiveAddressId\":\"a1\",\"payType\":1,\"itemList\":[{\"productId\":\""
                + productId + "\",\"productSkuId\":\"" + skuId + "\",\"quantity\":1}]}";
        return ask(server, "order/orderBuy", body).getAsJsonObject("result");
    }

    /** How many of the user's orders the server lists in this state (0 all, 1 unpaid ... 4 done). */
    public static int orderCount(shop.server.ShopServer server, String userId, int status) {
        return ask(server, "order/orderQueryList", "{\"userId\":\"" + userId + "\",\"status\":" + status + "}")
                .getAsJsonObject("result").getAsJsonArray("list").size();
    }

    /** Lays a list out on a 720 x 2000 screen so that its rows exist. */
    public static void layout(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 2000);
    }

    /** The Mine tab's order shortcut (0 all, 1 unpaid, 2 to ship, 3 to receive, 4 done) opens my orders with rows. */
    public static app.orderstatus.OrderStatusFragment myOrders(com.sydenor.ui.main.MainActivity main, int shortcut) {
        ((app.databinding.MainBinding) binding(main)).mTabLayout.tabsContainer.getChildAt(3).performClick();
        com.sydenor.AppTest.waitFor("the Mine tab", () -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        app.databinding.MineFragmentBinding mine = binding(main.getSupportFragmentManager().findFragmentByTag("3"));
        new android.view.View[]{mine.linearOrders, mine.linearPayment, mine.linearCard, mine.linearReceive, mine.linearLogin}[shortcut].performClick();
        com.sydenor.AppTest.waitFor("the click", () -> shadowOf(main).peekNextStartedActivity() != null);
        app.orderstatus.OrderStatusFragment orders = open(main);
        com.sydenor.AppTest.waitFor("the orders", () -> orders.adapter != null && orders.adapter.getItemCount() > 0);
        layout(((app.databinding.FragmentOrderStatusBinding) binding(orders)).recyclerView);
        return orders;
    }

    /** The binding of a screen of the app (BaseFragment or BaseActivity field "binding"). */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return (B) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no binding in " + screen);
    }

    /** The controller of the screen {@link #open} built last, to move it through its life (leave and come back). */
    public static org.robolectric.android.controller.ActivityController<ContainerActivity> opened;

    /** Builds the ContainerActivity the last click started from this activity and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(FragmentActivity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("a screen opens", next != null);
        opened = Robolectric.buildActivity(ContainerActivity.class, next).setup();
        return (T) opened.get().getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID);
    }
}
