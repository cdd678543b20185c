package ui.logisticsdetails;

import static app.ui.orderdetail.OrderFlow.binding;
import static app.ui.orderdetail.OrderFlow.layout;
import static app.ui.orderdetail.OrderFlow.myOrders;
import static app.ui.orderdetail.OrderFlow.open;
import static app.ui.orderdetail.OrderFlow.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import app.databinding.FragmentLogisticsDetailsBinding;
import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.FragmentOrderStatusBinding;
import app.orderstatus.OrderStatusFragment;
import app.ui.orderdetail.OrderDetailFragment;
import app.ui.orderdetail.OrderFlow;

import com.google.gson.JsonObject;
import com.sydenor.AppTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shipment's timeline from my orders and from an order's detail; the delivery number copies. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsFragmentTest extends AppTest {

    static String shippedOrder() {
        JsonObject order = placeOrder(server, "10001", "p1", "s1");
        String no = order.get("payOrderNo").getAsString();
        server.markPaid(no);
        server.shipOrder(no);
        return no;
    }

    @Test
    public void shipmentFromMyOrdersAndCopyItsNumber() {
        shippedOrder();
        MainActivity main = OrderFlow.startLoggedIn("10001");
        OrderStatusFragment orders = myOrders(main, 3);
        String sn = orders.adapter.getData().get(0).getDeliverySn();
        ((FragmentOrderStatusBinding) binding(orders)).recyclerView.getChildAt(0)
                .findViewById(R.id.order_status_daishouhuo_chakanwuliu).performClick();
        LogisticsDetailsFragment logistics = open(orders.getActivity());
        FragmentLogisticsDetailsBinding view = binding(logistics);
        waitFor("the timeline", () -> logistics.adapter.getItemCount() > 0);
        layout(view.recyclerView);
        assertEquals("顺丰速运", view.nameText.getText().toString());
        assertEquals(sn, view.statusText.getText().toString());
        assertTrue(texts(view.recyclerView).contains("商家已发货，顺丰速运已揽收"));

        view.logoImage.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) logistics.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void receivedOrderShowsItsSigningFirst() {
        shippedOrder();
        MainActivity main = OrderFlow.startLoggedIn("10001");
        OrderStatusFragment orders = myOrders(main, 3);
        ((FragmentOrderStatusBinding) binding(orders)).recyclerView.getChildAt(0).performClick();
        OrderDetailFragment detail = open(orders.getActivity());
        waitFor("the order", () -> detail.orderInfo != null);
        FragmentOrderDetailsBinding detailView = binding(detail);
        detailView.refundButton.performClick();
        waitFor("the receipt", () -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.getActivity().isFinishing());

        OrderStatusFragment done = myOrders(main, 4);
        ((FragmentOrderStatusBinding) binding(done)).recyclerView.getChildAt(0)
                .findViewById(R.id.order_status_yiwancheng_chakanwuliu).performClick();
        LogisticsDetailsFragment logistics = open(done.getActivity());
        waitFor("the timeline", () -> logistics.adapter.getItemCount() == 2);
        FragmentLogisticsDetailsBinding view = binding(logistics);
        layout(view.recyclerView);
        String steps = texts(view.recyclerView);
        assertTrue(steps, steps.indexOf("已签收") < steps.indexOf("已揽收"));
    }
}
