/*
 * Tests of paying an order with WeChat. OrderFlow places an order on the test server and opens its
 * detail from my orders, and the pay button then meets the SDK's not-installed check.
 * wechatAnswers() starts WXPayEntryActivity with a PayResp bundle and the message extras the
 * OpenSDK verifies. A failure or a cancel answer only shows a toast. A success answer, after the
 * server has marked the order paid, opens the receipt and finishes the detail.
 */
package com.sydenor.wxapi;

import static app.ui.orderdetail.OrderFlow.binding;
import static app.ui.orderdetail.OrderFlow.myOrders;
import static app.ui.orderdetail.OrderFlow.open;
import static app.ui.orderdetail.OrderFlow.placeOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.FragmentOrderStatusBinding;
import app.orderstatus.OrderStatusFragment;
import app.ui.orderdetail.OrderDetailFragment;
import app.ui.orderdetail.OrderFlow;
import app.velrorio.VelroRioFragment;

import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Paying with WeChat: not installed here, so unpaid; its answer comes back through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends AppTest {

    /** What WeChat sends back to the app after a payment (built with the OpenSDK's own message checksum). */
    static WXPayEntryActivity wechatAnswers(int errCode) {
        // Only errCode varies between calls; prepayId is fixed.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-test";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras that the entry activity parses.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        // Besides the response, the intent carries the token key, content, SDK version and sending
        // package, plus a checksum computed over the content, version and package.
        // anIntentNotFromWeChatIsIgnored shows that an intent without these extras only finishes
        // the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // setup() runs onCreate, where the entry activity handles the intent and then finishes.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** Opens the detail of the only unpaid order from my orders. */
    static OrderDetailFragment unpaidDetail(MainActivity main) {
        OrderStatusFragment orders = myOrders(main, 1);
        ((FragmentOrderStatusBinding) binding(orders)).recyclerView.getChildAt(0).performClick();
        OrderDetailFragment detail = open(orders.getActivity());
        // The detail is usable only once orderInfo has loaded; its parent order number is needed
        // to mark the order paid.
        waitFor("the order", () -> detail.orderInfo != null);
        return detail;
    }

    @Test
    public void weChatIsNotInstalledThenItsAnswersReachTheOrder() {
        placeOrder(server, "10001", "p1", "s1");
        MainActivity main = OrderFlow.startLoggedIn("10001");
        OrderDetailFragment detail = unpaidDetail(main);
        FragmentOrderDetailsBinding view = binding(detail);

        // The pay method is chosen before the pay button, and the attempt stops at the install
        // check with a toast.
        view.payMethodRadio.performClick();
        view.secondaryButton.performClick();
        waitFor("WeChat's check", () -> "未安装微信！".equals(ShadowToast.getTextOfLatestToast()));

        WXPayEntryActivity failed = wechatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertTrue(failed.isFinishing());
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
        // Neither the failure nor the cancel opened another screen from the detail.
        assertNull(shadowOf(detail.getActivity()).getNextStartedActivity());

        // the test's own call pays: WeChat tells the shop, then answers the app
        assertTrue(server.markPaid(detail.orderInfo.getParentOrderSn()));
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        VelroRioFragment receipt = open(detail.getActivity());
        String paid = texts(receipt.getView());
        assertTrue(paid, paid.contains("微信") && paid.contains("每日坚果混合装") && paid.contains("张三"));
        assertTrue(detail.getActivity().isFinishing());

        // the answer was for that payment only: the next unpaid order's detail does not take it as paid
        placeOrder(server, "10001", "p5", "s9");
        OrderDetailFragment next = unpaidDetail(main);
        waitFor("a moment", () -> true);
        assertNull(shadowOf(next.getActivity()).getNextStartedActivity());
    }

    @Test
    public void anIntentNotFromWeChatIsIgnored() {
        // The intent carries only a command type and an error code, without the message extras;
        // the activity still finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0);
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }
}
