/*
 * Tests my orders by state and the order detail, using OrderFlow's helpers. These place orders on
 * the test server, start MainActivity logged in, open OrderStatusFragment on a given status tab
 * and open the screens it starts. The server's markPaid, shipOrder and ageOrder move orders
 * between states outside the app. orderCount reads how many orders a user has in a given status,
 * so each action is checked on the server as well as on screen. The tests cover cancelling an
 * unpaid order in its detail, confirming receipt and then deleting from the done tab, the payment
 * window running out, an empty list leading back to shopping, and a detail whose order was deleted
 * in the meantime.
 */
package app.orderstatus;

import static app.ui.orderdetail.OrderFlow.ask;
import static app.ui.orderdetail.OrderFlow.binding;
import static app.ui.orderdetail.OrderFlow.layout;
import static app.ui.orderdetail.OrderFlow.myOrders;
import static app.ui.orderdetail.OrderFlow.open;
import static app.ui.orderdetail.OrderFlow.orderCount;
import static app.ui.orderdetail.OrderFlow.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.FragmentOrderStatusBinding;
import app.databinding.MainBinding;
import app.databinding.MineFragmentBinding;
import app.ui.orderdetail.OrderDetailFragment;
import app.ui.orderdetail.OrderFlow;

import com.google.gson.JsonObject;
import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders by state from the Mine tab, an order's detail, cancel, confirm receipt and delete. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusFragmentTest extends AppTest {

    @Test
    public void unpaidOrderFromMineIsCancelledInItsDetail() {
        // There are two orders: one stays unpaid and the other is marked paid, so tab 1 must list
        // only the first.
        JsonObject unpaid = placeOrder(server, "10001", "p1", "s1");
        JsonObject paid = placeOrder(server, "10001", "p5", "s9");
        server.markPaid(paid.get("payOrderNo").getAsString());
        MainActivity main = OrderFlow.startLoggedIn("10001");

        OrderStatusFragment orders = myOrders(main, 1);
        FragmentOrderStatusBinding view = binding(orders);
        assertEquals("待付款", view.orderStatusTitle.getText().toString());
        // Tab 1 sets the fragment's status field to 1, and the title must match it.
        assertEquals(1, orders.status);
        assertEquals(1, orders.adapter.getItemCount());
        String row = texts(view.recyclerView);
        assertTrue(row, row.contains("待付款") && row.contains(unpaid.get("payOrderNo").getAsString()) && row.contains("每日坚果"));

        // Keeps the list screen's controller so the test can take it through stop and resume after
        // the detail closes.
        ActivityController<?> ordersScreen = OrderFlow.opened;
        view.recyclerView.getChildAt(0).performClick();
        OrderDetailFragment detail = open(orders.getActivity());
        FragmentOrderDetailsBinding detailView = binding(detail);
        waitFor("the order", () -> detail.orderInfo != null);
        String shown = texts(detail.getView());
        assertTrue(shown, shown.contains("等待付款") && shown.contains("张三") && shown.contains("￥49.90"));

        // Tapping the pay-time text copies orderInfo's order serial number to the clipboard and
        // shows a toast.
        detailView.payTimeText.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(detail.orderInfo.getOrderSn(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The primary button of an unpaid order asks for confirmation, and dialog_order_sure
        // confirms the cancel.
        detailView.primaryButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_order_sure).performClick();
        // The server's count for status 1 falling to 0 shows that the cancel went through.
        waitFor("the cancel", () -> orderCount(server, "10001", 1) == 0);
        screenshot(detail.getActivity(), "order-detail");
        // back in my orders, the cancelled order has left the list
        detail.getActivity().finish();
        // The list is taken through stop, restart and resume, as when the detail closes over it,
        // and right after that it must hold no rows.
        ordersScreen.pause().stop().restart().start().resume();
        assertEquals(0, orders.adapter.getItemCount());
    }

    @Test
    public void receivedOrderIsConfirmedThenDeletedFromItsTabs() {
        JsonObject order = placeOrder(server, "10001", "p1", "s1");
        server.markPaid(order.get("payOrderNo").getAsString());
        server.shipOrder(order.get("payOrderNo").getAsString());
        MainActivity main = OrderFlow.startLoggedIn("10001");

        OrderStatusFragment orders = myOrders(main, 3);
        FragmentOrderStatusBinding view = binding(orders);
        assertEquals("待收货", view.orderStatusTitle.getText().toString());
        // Tab 3 lists shipped orders, and the confirm-receipt button is inside the row's view.
        view.recyclerView.getChildAt(0).findViewById(R.id.order_status_daishouhuo_querenshouhuo).performClick();
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        // The row leaves the list at once, before the server's count for status 4 is checked.
        assertEquals(0, orders.adapter.getItemCount());
        waitFor("the receipt", () -> orderCount(server, "10001", 4) == 1);

        // the 已完成 tab lists it; deleting asks first, then the server drops it
        view.tabLayout.tabsContainer.getChildAt(4).performClick();
        waitFor("the done tab", () -> orders.adapter.getItemCount() == 1);
        assertEquals("已完成", view.orderStatusTitle.getText().toString());
        // The rows are laid out before their child views are read.
        layout(view.recyclerView);
        assertTrue(texts(view.recyclerView).contains("已完成"));
        view.recyclerView.getChildAt(0).findViewById(R.id.order_status_yiwancheng_shanchudingdan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_sure).performClick();
        waitFor("the delete", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orderCount(server, "10001", 0));

        // the back arrow closes my orders
        view.orderStatusHead.getChildAt(0).performClick();
        waitFor("closing", () -> orders.getActivity().isFinishing());
    }

    @Test
    public void unpaidOrderClosesWhenItsThirtyMinutesRunOut() {
        JsonObject order = placeOrder(server, "10001", "p1", "s1");
        // Aging the order by 29 leaves less than a minute of the thirty-minute window, so moving
        // the clock 61 seconds later runs it out.
        server.ageOrder(order.get("payOrderNo").getAsString(), 29);
        MainActivity main = OrderFlow.startLoggedIn("10001");
        OrderStatusFragment orders = myOrders(main, 0);
        // 继续支付 opens the order, where it is paid
        ((FragmentOrderStatusBinding) binding(orders)).recyclerView.getChildAt(0).findViewById(R.id.order_status_daifukuan_jixuzhifu).performClick();
        OrderDetailFragment detail = open(orders.getActivity());
        FragmentOrderDetailsBinding view = binding(detail);
        waitFor("the order", () -> detail.orderInfo != null);
        // The state is read from orderIdText, and after the window closes from createTimeText as
        // well.
        assertEquals("等待付款", view.orderIdText.getText().toString());
        advance(61_000);
        assertEquals("订单已关闭", view.orderIdText.getText().toString());
        assertEquals("已关闭", view.createTimeText.getText().toString());
    }

    @Test
    public void withoutOrdersMyOrdersSendsShopping() {
        MainActivity main = OrderFlow.startLoggedIn("10002");
        ((MainBinding) binding(main)).mTabLayout.tabsContainer.getChildAt(3).performClick();
        waitFor("the Mine tab", () -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        ((MineFragmentBinding) binding(main.getSupportFragmentManager().findFragmentByTag("3"))).linearOrders.performClick();
        waitFor("the click", () -> shadowOf(main).peekNextStartedActivity() != null);
        OrderStatusFragment orders = open(main);
        FragmentOrderStatusBinding view = binding(orders);
        // The empty view of pageState becomes visible once the list has loaded nothing.
        waitFor("the empty page", () -> view.pageState.getEmptyView().getVisibility() == View.VISIBLE);
        assertTrue(texts(view.pageState).contains("暂无订单"));
        view.pageState.getEmptyView().findViewById(R.id.fragment_order_status_quguangguang).performClick();
        Intent home = shadowOf(orders.getActivity()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from position 0.
        assertEquals(0, home.getIntExtra("position", -1));
        assertTrue(orders.getActivity().isFinishing());
    }

    @Test
    public void anOrderDeletedElsewhereShowsTheServersMessage() {
        JsonObject order = placeOrder(server, "10001", "p1", "s1");
        String no = order.get("payOrderNo").getAsString();
        server.markPaid(no);
        server.shipOrder(no);
        // The order is placed, paid, shipped and confirmed through the server, so it appears on
        // tab 4.
        ask(server, "order/affirmOrder", "{\"userId\":\"10001\",\"orderId\":\"" + order.get("queryOrderNo").getAsString() + "\"}");
        MainActivity main = OrderFlow.startLoggedIn("10001");
        OrderStatusFragment orders = myOrders(main, 4);
        // deleted on another device while the list shows it
        ask(server, "order/delOrder", "{\"userId\":\"10001\",\"orderId\":\"" + order.get("queryOrderNo").getAsString() + "\"}");
        ((FragmentOrderStatusBinding) binding(orders)).recyclerView.getChildAt(0).performClick();
        OrderDetailFragment detail = open(orders.getActivity());
        waitFor("the answer", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // When the order is gone, the detail shows the server's message as a toast and orderInfo
        // stays null.
        assertEquals(null, detail.orderInfo);
    }
}
