/*
 * Exercises the cart tab for user 10001: checking and counting goods, the stock limit, deleting
 * invalid and normal goods, edit-mode deletion and the logged-out view. openCart stores the user
 * id, starts the app and switches to the cart tab; row, cart and toast read its views. post and
 * serverQuantity call the server directly, so a test can read or change the server's cart and
 * stock behind the app's back.
 */
package app.zaltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.widget.mytablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.login.verificationcode.VerificationCodeLoginFragment;
import c.s.j.submitorder.SubmitOrderFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The cart tab. User 10001's cart holds 2 × 百花蜂蜜 (35.00, 80 in stock) and the sold-out 年货坚果礼盒. */
@RunWith(RobolectricTestRunner.class)
public class ZaltaTiaFragmentTest extends AppTest {

    /**
     * An empty userId means logged out; the wait for cart contents is then skipped, since that
     * view shows the login area instead.
     */
    static MainActivity openCart(String userId) {
        SPUtils.getInstance().put("userId", userId);
        MainActivity main = startApp();
        ((CommonTabLayout) main.findViewById(R.id.fragment_main_tablayout)).tabsContainer.getChildAt(2).performClick();
        waitFor("the cart tab", () -> main.findViewById(R.id.zaltatia_have) != null);
        if (!userId.isEmpty()) waitFor("the cart", () -> cart(main).contains("百花蜂蜜"));
        return main;
    }

    static String cart(MainActivity main) {
        return texts(main.findViewById(R.id.zaltatia_have));
    }

    /**
     * position is a child index in the RecyclerView that is zaltatia_have's first child, so it
     * counts laid-out rows, not adapter positions.
     */
    static View row(MainActivity main, int position) {
        return ((RecyclerView) main.<android.view.ViewGroup>findViewById(R.id.zaltatia_have).getChildAt(0)).getChildAt(position);
    }

    static String toast() {
        // Returns null when no toast was shown, so equals comparisons still work.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Posts to the replacement server as another device of the same user would. */
    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static int serverQuantity() throws Exception {
        // Reads the quantity of the first normal good in 10001's cart on the server, the 百花蜂蜜
        // line.
        return post("cart/showUserCart", "{\"userId\":\"10001\"}").getAsJsonObject("result").getAsJsonArray("normalGoods")
                .get(0).getAsJsonObject().get("quantity").getAsInt();
    }

    @Test
    public void checksChangesQuantityAndSettlesTheCheckedGoods() throws Exception {
        MainActivity main = openCart("10001");
        assertTrue(cart(main), cart(main).contains("失效宝贝1件") && cart(main).contains("年货坚果礼盒"));
        main.findViewById(R.id.zaltatia_jiesuan).performClick();
        assertEquals("请选择结算商品！", toast());

        row(main, 0).findViewById(R.id.item_cart_check).performClick();
        // Checking row 0 totals 2 × 35.00 = 70.00; one tap on bt01 makes it 3 × 35.00 = 105.00.
        assertTrue(texts(main.findViewById(R.id.zaltatia_footer)).contains("￥70.00"));
        row(main, 0).findViewById(R.id.bt01).performClick();
        assertTrue(texts(main.findViewById(R.id.zaltatia_footer)).contains("￥105.00"));
        // The server is polled until it reports 3; checked exceptions are rethrown unchecked
        // because the lambda cannot throw them.
        waitFor("the update", () -> {
            try {
                return serverQuantity() == 3;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        main.findViewById(R.id.zaltatia_jiesuan).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle args = next.getBundleExtra(ContainerActivity.BUNDLE);
        // The bundle needs the entity's class loader before the parcelable list can be read back.
        args.setClassLoader(OrderBuyProductEntity.class.getClassLoader());
        ArrayList<OrderBuyProductEntity> goods = args.getParcelableArrayList("orderBuyProductList");
        // Only the checked line, s9 with quantity 3, goes to SubmitOrderFragment; the sold-out
        // gift box is left out.
        assertEquals(1, goods.size());
        assertEquals("s9", goods.get(0).getProductSkuId());
        assertEquals(3, goods.get(0).getQuantity());
        assertTrue(args.getBoolean("delFlag"));
    }

    @Test
    public void moreThanTheStockShowsTheStockMessage() throws Exception {
        MainActivity main = openCart("10001");
        // Ordering 79 of s9 elsewhere leaves 80 − 79 = 1 in stock, fewer than the 2 already in the
        // cart, so the next increase is refused.
        JsonObject order = post("order/orderBuy", "{\"userId\":\"10001\",\"receiveAddressId\":\"a1\",\"payType\":0,"
                + "\"itemList\":[{\"productId\":\"p5\",\"productSkuId\":\"s9\",\"quantity\":79}]}");
        assertEquals(order.toString(), 1000, order.get("code").getAsInt());
        row(main, 0).findViewById(R.id.bt01).performClick();
        waitFor("the answer", () -> "不可超过库存数量".equals(toast()));
        assertEquals(2, serverQuantity());
    }

    @Test
    public void deletesTheInvalidGoodsThenOneAndShowsRecommendations() {
        MainActivity main = openCart("10001");
        row(main, 0).findViewById(R.id.item_cart_check).performClick();
        // Clearing the invalid goods reloads the cart, and that reload drops the check made on row
        // 0.
        main.findViewById(R.id.item_cart_pass_head_clear).performClick();
        waitFor("the reload", () -> !cart(main).contains("失效宝贝"));
        assertEquals("删除成功", toast());
        main.findViewById(R.id.zaltatia_jiesuan).performClick(); // the reload shows nothing checked
        assertEquals("请选择结算商品！", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Deleting the last normal line empties the cart, which then shows zaltatia_null and the
        // recommendations.
        row(main, 0).findViewById(R.id.item_cart_back_delete).performClick();
        waitFor("the empty cart", () -> main.findViewById(R.id.zaltatia_null).isShown());
        waitFor("the recommendations", () -> main.<RecyclerView>findViewById(R.id.zaltatia_rv).getChildCount() > 0);
    }

    @Test
    public void editModeDeletesAllSelectedGoodsAfterConfirming() {
        MainActivity main = openCart("10001");
        main.findViewById(R.id.zaltatia_manage).performClick();
        assertTrue(main.findViewById(R.id.zaltatia_footer_finish).isShown());
        // In edit mode zaltatia_shanchu stays unclickable until goods are selected; the confirm
        // dialog counts the 2 kinds selected.
        assertFalse(main.findViewById(R.id.zaltatia_shanchu).isClickable());
        main.findViewById(R.id.zaltatia_check_all_delete).performClick();
        assertTrue(main.findViewById(R.id.zaltatia_shanchu).isClickable());
        main.findViewById(R.id.zaltatia_shanchu).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确认删除这2种商品吗？"));
        dialog.findViewById(R.id.dialog_order_sure).performClick();
        waitFor("the empty cart", () -> main.findViewById(R.id.zaltatia_null).isShown());
        assertEquals("删除成功", toast());
    }

    @Test
    public void loggedOutShowsTheLoginButtonAndRecommendations() {
        MainActivity main = openCart("");
        waitFor("the recommendations", () -> main.<RecyclerView>findViewById(R.id.zaltatia_rv).getChildCount() > 0);
        // Without a user the login area shows, and its button leads to
        // VerificationCodeLoginFragment.
        assertTrue(main.findViewById(R.id.zaltatia_login).isShown());
        main.findViewById(R.id.zaltatia_loginbt).performClick();
        assertEquals(VerificationCodeLoginFragment.class.getCanonicalName(),
                shadowOf(main).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
    }
}
