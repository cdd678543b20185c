/*
 * Tests placing an order from the cart against ShopServer, using OrderFlow's static helpers to
 * start a logged-in MainActivity, build started screens, reach their data bindings and ask the
 * server directly. settleCart selects every cart line and settles, returning the submit screen
 * once its coupon line is filled, and settled also waits for the default address. The tests cover
 * a coupon discount with a failed first Alipay answer and a second one set by
 * PayTask.setNextResultForTest, WeChat missing, picking another address, a user without addresses,
 * and a coupon spent elsewhere in the meantime. The server is reset by AppTest before each test,
 * so each one starts from the same cart and addresses.
 */
package c.s.j.submitorder;

import static app.ui.orderdetail.OrderFlow.ask;
import static app.ui.orderdetail.OrderFlow.binding;
import static app.ui.orderdetail.OrderFlow.layout;
import static app.ui.orderdetail.OrderFlow.open;
import static app.ui.orderdetail.OrderFlow.orderCount;
import static app.ui.orderdetail.OrderFlow.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.address.ui.AddressFragment;
import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.ItemAddressBindingImpl;
import app.databinding.FragmentZaltaTiaBinding;
import app.databinding.MainBinding;
import app.databinding.SubmitOrderFragmentBinding;
import app.ui.orderdetail.OrderDetailFragment;
import app.ui.orderdetail.OrderFlow;
import app.velrorio.VelroRioFragment;
import app.zaltatia.ZaltaTiaFragment;

import com.alipay.sdk.app.PayTask;
import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ui.insertaddress.InsertAddressFragment;

/** Place an order from the cart, with address, coupon and Alipay; unpaid, then paid by the test's own call. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderFragmentTest extends AppTest {

    /** From the Cart tab: select all, settle; returns the submit-order screen once it shows address and coupons. */
    public static SubmitOrderFragment settleCart(MainActivity main) {
        ((MainBinding) binding(main)).mTabLayout.tabsContainer.getChildAt(2).performClick();
        // The tab's fragment is added under tag "2" after the click, so it is looked up only once
        // it exists.
        waitFor("the cart tab", () -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        ZaltaTiaFragment cart = (ZaltaTiaFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        // The cart's lines come from the server; settling an empty cart would have nothing to
        // select.
        waitFor("the cart", () -> cart.adapter != null && cart.adapter.getItemCount() > 0);
        FragmentZaltaTiaBinding cartView = binding(cart);
        cartView.selectAllCheck.performClick();
        cartView.settleButton.performClick();
        SubmitOrderFragment submit = open(main);
        SubmitOrderFragmentBinding view = binding(submit);
        // priceText is filled when the coupon answer arrives, which marks the submit screen as
        // ready.
        waitFor("coupons", () -> view.priceText.length() > 0);
        return submit;
    }

    /** The user's cart settled, once the order shows its default address. */
    static SubmitOrderFragment settled(String userId) {
        SubmitOrderFragment submit = settleCart(startLoggedIn(userId));
        // subtotalText carries the address region (see the address test), so its text means the
        // default address has loaded.
        waitFor("the address", () -> ((SubmitOrderFragmentBinding) binding(submit)).subtotalText.length() > 0);
        return submit;
    }

    @Test
    public void placeAnOrderWithCouponAndAlipay() {
        SubmitOrderFragment submit = settled("10001");
        SubmitOrderFragmentBinding view = binding(submit);
        String shown = texts(submit.getView());
        assertTrue(shown, shown.contains("张三 13800000001") && shown.contains("百花蜂蜜") && shown.contains("可使用优惠券1个"));
        // Before any coupon the payable total equals the settled cart, ￥70.00.
        assertEquals("￥70.00", view.payableText.getText().toString());

        // the coupon popup: the 8.5折 coupon takes 15 % off
        view.invoiceLayout.performClick();
        RecyclerView coupons = submit.discountPopup.getContentView().findViewById(R.id.submit_order_discount_rv);
        layout(coupons);
        coupons.getChildAt(0).performClick();
        // 15 % of ￥70.00 is ￥10.50 saved, leaving ￥70.00 − ￥10.50 = ￥59.50 to pay.
        assertEquals("已节省10.50元", view.priceText.getText().toString());
        assertEquals("￥59.50", view.payableText.getText().toString());

        view.cashRadio.performClick();
        view.submitButton.performClick();
        // Submitting places the order and then starts the order-detail screen; its intent
        // appearing marks the order as placed.
        waitFor("the order detail", () -> shadowOf(submit.getActivity()).peekNextStartedActivity() != null);
        OrderDetailFragment detail = open(submit.getActivity());
        FragmentOrderDetailsBinding detailView = binding(detail);
        // Alipay answers unpaid here; the app shows its own message and the order waits for payment
        waitFor("Alipay's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败>1 订单支付失败", ShadowToast.getTextOfLatestToast());
        waitFor("the order", () -> detail.orderInfo != null);
        // orderIdText shows the order's status, not its id.
        assertEquals("等待付款", detailView.orderIdText.getText().toString());
        assertEquals("￥59.50", detailView.payAmountText.getText().toString());
        assertEquals(59.5, detail.orderInfo.getPayAmount(), 0.001);
        // The cart is read straight from the server to check that ordering removed the settled
        // line.
        String cartNow = ask(server, "cart/showUserCart", "{\"userId\":\"10001\"}").toString();
        assertTrue("the settled line left the cart: " + cartNow, !cartNow.contains("百花蜂蜜"));

        // paying again: only the test's own call lets Alipay succeed; the receipt shows
        PayTask.setNextResultForTest("9000", "", "");
        detailView.optionRadio.performClick();
        detailView.secondaryButton.performClick();
        waitFor("the pay-success page", () -> shadowOf(detail.getActivity()).peekNextStartedActivity() != null);
        assertEquals("订单支付成功", ShadowToast.getTextOfLatestToast());
        VelroRioFragment receipt = open(detail.getActivity());
        String paid = texts(receipt.getView());
        assertTrue(paid, paid.contains("张三") && paid.contains("￥70.00") && paid.contains("支付宝") && paid.contains("百花蜂蜜"));
        screenshot(receipt.getActivity(), "pay-success");
        // Alipay's notice reaches the shop (the test's own call): the order now waits for shipping
        assertTrue(server.markPaid(detail.orderInfo.getParentOrderSn()));
    }

    @Test
    public void weChatIsNotInstalledSoTheOrderStaysUnpaid() {
        SubmitOrderFragment submit = settled("10001");
        SubmitOrderFragmentBinding view = binding(submit);
        // WeChat is the payment preselected on the submit screen.
        assertTrue(view.wechatRadio.isChecked());
        view.submitButton.performClick();
        waitFor("WeChat's check", () -> "未安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat check happens after the order is placed: no screen opens, yet the server
        // holds one order for the user.
        assertNull(shadowOf(submit.getActivity()).getNextStartedActivity());
        assertEquals(1, orderCount(server, "10001", 1));
    }

    @Test
    public void anotherAddressIsPickedForTheOrder() {
        SubmitOrderFragment submit = settled("10001");
        // The submit screen's controller is kept before the address screen is opened, so that
        // screen can be resumed later.
        ActivityController<?> submitScreen = OrderFlow.opened;
        SubmitOrderFragmentBinding view = binding(submit);
        // invoiceRadioLayout is the row that opens the address list.
        view.invoiceRadioLayout.performClick();
        AddressFragment addresses = open(submit.getActivity());
        RecyclerView rows = find(addresses.getView(), RecyclerView.class);
        // The user has exactly two addresses on the server; the list is ready once both are
        // loaded.
        waitFor("the addresses", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The rows have no children until the list has been laid out.
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("李四")) {
                ((ItemAddressBindingImpl) DataBindingUtil.findBinding(rows.getChildAt(i))).addressContainer.performClick();
            }
        }
        waitFor("the pick", () -> true);
        addresses.getActivity().finish();
        // Running the submit screen through stop and restart replays returning from the address
        // list, which is when it shows the picked address.
        submitScreen.pause().stop().restart().start().resume();
        waitFor("the picked address", () -> view.taxText.getText().toString().startsWith("李四"));
        assertEquals("浙江省 杭州市 西湖区", view.subtotalText.getText().toString());
        // The picked row's id, a2, becomes the address the order will use.
        assertEquals("a2", submit.selectedAddressId);
    }

    @Test
    public void withoutAnAddressTheOrderAsksForOne() {
        // the user put a product in the cart on another device
        ask(server, "cart/addOrUpdateCart",
                "{\"userId\":\"10002\",\"productId\":\"p1\",\"productSkuId\":\"s1\",\"quantity\":1,\"price\":\"59.90\",\"type\":0}");
        SubmitOrderFragment submit = settleCart(startLoggedIn("10002"));
        SubmitOrderFragmentBinding view = binding(submit);
        // couponLayout becomes visible when the address answer holds no address.
        waitFor("the address list", () -> view.couponLayout.getVisibility() == View.VISIBLE);
        view.submitButton.performClick();
        assertEquals("请填写收货地址！", ShadowToast.getTextOfLatestToast());
        // The same layout then opens the form for a new address.
        view.couponLayout.performClick();
        assertTrue(open(submit.getActivity()) instanceof InsertAddressFragment);
    }

    @Test
    public void aCouponUsedMeanwhileShowsTheServersMessage() {
        SubmitOrderFragment submit = settled("10001");
        SubmitOrderFragmentBinding view = binding(submit);
        view.invoiceLayout.performClick();
        RecyclerView coupons = submit.discountPopup.getContentView().findViewById(R.id.submit_order_discount_rv);
        layout(coupons);
        coupons.getChildAt(0).performClick();
        // meanwhile the same coupon pays for an order placed on another device
        ask(server, "order/orderBuy", "{\"userId\":\"10001\",\"receiveAddressId\":\"a1\",\"payType\":1,"
                + "\"discountId\":\"d2\",\"itemList\":[{\"productId\":\"p1\",\"productSkuId\":\"s1\",\"quantity\":1}]}");
        view.submitButton.performClick();
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown as it is, and no screen is started.
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit.getActivity()).getNextStartedActivity());
    }

    /**
     * Depth-first search, root included, returning the first view of the given type, or null when
     * there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
