/*
 * Tests the product detail screen: spec choice, quantity limits, sharing, the login gate and
 * adding to the cart. start stores a user id and starts the app, then returns the main controller
 * kept by AppTest. openRecommended taps the cart tab, clicks a recommended row, builds the
 * ContainerActivity the click started, and waits until the fragment has its productInfo. withText
 * finds a view by its text, and pickSpec uses it to click a spec in the popup. The tests then
 * drive addPopupWindow and read skuId, quantityView, toasts and started intents.
 */
package app.ui.commoditydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.widget.mytablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.login.verificationcode.VerificationCodeLoginFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Product detail (spec, quantity, share, login gate) and adding to the cart. */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailFragmentTest extends AppTest {

    static ActivityController<MainActivity> start(String userId) {
        // An empty id, as in the logged-out test, leaves the app with no user.
        SPUtils.getInstance().put("userId", userId);
        startApp();
        return mainController;
    }

    /** Opens the cart tab's recommended product at the given row (sold most first: 百花蜂蜜, 每日坚果混合装, ...). */
    static CommodityDetailFragment openRecommended(MainActivity main, int row) {
        ((CommonTabLayout) main.findViewById(R.id.fragment_main_tablayout)).tabsContainer.getChildAt(2).performClick();
        // Waits until the list exists and holds more than row children. Row 1 needs at least two
        // children.
        waitFor("the recommendations", () -> {
            RecyclerView list = main.findViewById(R.id.zaltatia_rv);
            return list != null && list.getChildCount() > row;
        });
        ((RecyclerView) main.findViewById(R.id.zaltatia_rv)).getChildAt(row).performClick();
        // The click started a ContainerActivity intent; building and setting it up runs the detail
        // fragment.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        CommodityDetailFragment detail = (CommodityDetailFragment) page.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID);
        // productInfo stays null until the product's answer arrives, so the tests can only read
        // the screen after this wait.
        waitFor("the product", () -> detail.productInfo != null);
        return detail;
    }

    /**
     * Depth-first and pre-order: the root is checked before its children, and the first match
     * wins. Text is trimmed, so " 30袋装 " matches "30袋装". Returns null when nothing matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void pickSpec(View pop, String value) {
        waitFor("the specs", () -> withText(pop, value) != null);
        // Searches again after the wait because the spec views may be created only once the specs
        // arrive.
        withText(pop, value).performClick();
    }

    static String toast() {
        // Converts the CharSequence of the latest toast to a String, and gives null when no toast
        // was shown.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void showsTheProductAndItsPickedSpecWithinItsStock() {
        CommodityDetailFragment detail = openRecommended(start("10002").get(), 1);
        String shown = texts(detail.getView());
        // The second recommendation shows its name, price and default spec.
        assertTrue(shown, shown.contains("每日坚果混合装") && shown.contains("49.90") && shown.contains("15袋装"));
        // s1 is the skuId handed to the screen by the row that opened it.
        assertEquals("the sender's skuId is read", "s1", detail.skuId);
        String html = shadowOf((android.webkit.WebView) detail.getView().findViewById(R.id.item_commodity_detail_webview)).getLastLoadDataWithBaseURL().data;
        // The description HTML is loaded into the WebView with its img tags given an inline style
        // and a src pointing at the local server.
        assertTrue(html, html.contains("精选坚果") && html.contains("<img style=display:;max-width:100%; src=\"http://127.0.0.1:"));
        ViewGroup pictures = detail.getView().findViewById(R.id.commodity_group);
        Object first = detail.productInfo;
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // The network is first dropped (null) and then restored. A connectivity broadcast follows
        // each change, and advance(0) runs the work it posted.
        for (NetworkInfo state : new NetworkInfo[] {null, online}) {
            shadowOf(manager).setActiveNetworkInfo(state);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            advance(0);
        }
        // A fresh load replaces productInfo with a new object, so an identity check shows the
        // product was fetched again.
        waitFor("the product again when the network comes back", () -> detail.productInfo != first);
        // After the reload the detail picture appears once and not twice.
        assertEquals("the detail picture once", 1, pictures.getChildCount());

        detail.getView().findViewById(R.id.commodity_detail_guige).performClick();
        View pop = detail.addPopupWindow.getContentView();
        pickSpec(pop, "30袋装");
        // Picking a spec updates skuId asynchronously, from s1 to s2.
        waitFor("the picked spec", () -> "s2".equals(detail.skuId));
        assertEquals("30袋装", ((TextView) pop.findViewById(R.id.detail_pop_content)).getText().toString());
        assertTrue(((TextView) pop.findViewById(R.id.detail_pop_price)).getText().toString().contains("109.00"));

        View add = pop.findViewById(R.id.bt01), sub = pop.findViewById(R.id.bt02);
        // Minus at quantity 1 keeps it at 1.
        sub.performClick();
        assertEquals(1, detail.quantityView.getNum());
        // Starting from 1, the first four taps reach 5. The fifth would make 6, above s2's stock
        // of 5, so it is refused with the stock toast.
        for (int i = 0; i < 5; i++) add.performClick();
        assertEquals("s2 has 5 in stock", 5, detail.quantityView.getNum());
        assertEquals("不可超过库存数量", toast());
    }

    @Test
    public void addsToTheCartAndTheCartTabReloads() {
        ActivityController<MainActivity> main = start("10002");
        CommodityDetailFragment detail = openRecommended(main.get(), 1);
        detail.getView().findViewById(R.id.fragment_commodity_detail_jiarugouwuche).performClick();
        PopupWindow popup = detail.addPopupWindow;
        // bt01 raises the quantity to 2 before the add is confirmed.
        popup.getContentView().findViewById(R.id.bt01).performClick();
        popup.getContentView().findViewById(R.id.detail_pop_add_sure).performClick();
        // The popup closes once the server has answered.
        waitFor("the answer", () -> !popup.isShowing());
        assertEquals("商品已添加到购物车", toast());
        // The badge reads 1 although the quantity is 2.
        waitFor("the cart badge", () -> detail.getView().<com.sydenor.widget.BadgeView>findViewById(R.id.fragment_commodity_dot).badgeNum == 1);

        ((View) detail.getView().findViewById(R.id.fragment_commodity_dot).getParent()).performClick();
        Intent back = shadowOf(detail.getActivity()).getNextStartedActivity();
        // Position 2 is the cart tab, the same tab that openRecommended taps.
        assertEquals("the cart icon opens the cart tab", 2, back.getIntExtra("position", 4));
        // newIntent delivers the intent to the existing MainActivity, and the pause and resume
        // make the cart tab reload.
        main.newIntent(back).pause().resume(); // MainActivity comes back to the front
        waitFor("the cart", () -> texts(main.get().findViewById(R.id.zaltatia_have)).contains("每日坚果混合装\n15袋装"));
        // The quantity row shows the 2 that was added.
        assertTrue(texts(main.get().findViewById(R.id.zaltatia_have)).contains("-\n2\n+"));
    }

    @Test
    public void moreThanTheStockShowsTheServersMessage() {
        CommodityDetailFragment detail = openRecommended(start("10002").get(), 1);
        detail.getView().findViewById(R.id.commodity_detail_guige).performClick();
        pickSpec(detail.addPopupWindow.getContentView(), "30袋装");
        waitFor("the picked spec", () -> "s2".equals(detail.skuId));
        // addcart adds one of s2 at once, so the cart holds 1 before the second add.
        detail.addPopupWindow.getContentView().findViewById(R.id.detail_pop_add_addcart).performClick();
        waitFor("the first answer", () -> "商品已添加到购物车".equals(toast()));

        detail.getView().findViewById(R.id.fragment_commodity_detail_jiarugouwuche).performClick();
        View pop = detail.addPopupWindow.getContentView();
        // Four taps take the quantity from 1 to 5; with 1 already in the cart, that makes 6
        // against a stock of 5.
        for (int i = 0; i < 4; i++) pop.findViewById(R.id.bt01).performClick();
        pop.findViewById(R.id.detail_pop_add_sure).performClick();
        // Waits for a toast different from the first answer's.
        waitFor("the second answer", () -> !"商品已添加到购物车".equals(toast()));
        assertEquals("1 in the cart and 5 more exceed the stock of 5", "不可超过库存数量", toast());
    }

    @Test
    public void loggedOutAddAndBuyOpenTheLoginScreen() {
        // Logged out, with an empty user id.
        MainActivity main = start("").get();
        CommodityDetailFragment detail = openRecommended(main, 1);
        detail.getView().findViewById(R.id.commodity_detail_guige).performClick();
        PopupWindow popup = detail.addPopupWindow;
        popup.getContentView().findViewById(R.id.detail_pop_add_buy).performClick();
        Intent login = shadowOf(detail.getActivity()).getNextStartedActivity();
        // Buying without a user starts the login fragment in a ContainerActivity and closes the
        // spec popup.
        assertEquals(VerificationCodeLoginFragment.class.getCanonicalName(), login.getStringExtra(ContainerActivity.FRAGMENT));
        assertFalse(popup.isShowing());
    }

    @Test
    public void sharesTheProductLinkToAnInstalledApp() {
        // Storage permissions are granted before the share tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only WeChat is installed, so the QQ button is hidden.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.tencent.mm");
        CommodityDetailFragment detail = openRecommended(start("10002").get(), 1);
        detail.getView().findViewById(R.id.commodity_detail_share).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, pop.findViewById(R.id.commodity_detail_pop_qq).getVisibility());
        pop.findViewById(R.id.commodity_detail_pop_weixin).performClick();
        Intent sent = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the product's description and a link ending in /page/p1.
        assertTrue(text, text.contains("六种坚果果干，每日一袋") && text.contains("/page/p1"));
    }

    @Test
    public void theShownSpecIsPreselectedAndASoldOutOneCannotBeAdded() {
        MainActivity main = start("10002").get();
        ((CommonTabLayout) main.findViewById(R.id.fragment_main_tablayout)).tabsContainer.getChildAt(1).performClick();
        waitFor("the category's goods", () -> withText(main.findViewById(R.id.frameLayout), "手撕牛肉干") != null);
        View item = withText(main.findViewById(R.id.frameLayout), "手撕牛肉干");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        CommodityDetailFragment detail = (CommodityDetailFragment) page.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID);
        waitFor("the product", () -> detail.productInfo != null);

        detail.getView().findViewById(R.id.commodity_detail_guige).performClick();
        pickSpec(detail.addPopupWindow.getContentView(), "500g");
        // The 500g spec maps to s5 in the flavour already shown.
        waitFor("原味 500g", () -> "s5".equals(detail.skuId));
        // The popup is closed and reopened to check that the chosen spec is selected again.
        detail.addPopupWindow.dismiss();

        detail.getView().findViewById(R.id.commodity_detail_guige).performClick();
        View pop = detail.addPopupWindow.getContentView();
        waitFor("the specs", () -> withText(pop, "500g") != null);
        assertTrue("the spec shown is selected again", withText(pop, "500g").isSelected());
        pickSpec(pop, "麻辣");
        waitFor("麻辣 500g", () -> "s6".equals(detail.skuId));
        // The other flavour at 500g, s6, is sold out, so its add-to-cart button does not take
        // clicks.
        assertFalse("sold out", pop.findViewById(R.id.detail_pop_add_addcart).isClickable());
    }
}
