package ui.mineprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydenor.PromoTest;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.luckydraw.LuckyDrawFragment;
import ui.logisticsdetails.LogisticsDetailsFragment;

/** My prizes. */
@RunWith(RobolectricTestRunner.class)
public class MinePrizeFragmentTest extends PromoTest {

    private Activity openPrizes(String userId) {
        MainActivity main = startOnMine(userId);
        tap(main.getWindow().getDecorView(), "我的奖品");
        return next(main);
    }

    @Test
    public void exchangesAGoodsPrizeThenFollowsItsParcel() {
        Activity prizes = openPrizes("10001");
        waitFor("the prizes", () -> shown(prizes).contains("挂耳咖啡"));
        String list = shown(prizes);
        assertTrue(list, list.contains("百花蜂蜜一瓶\n兑换有效期至") && list.contains("去兑换\n15\n元\n满60减15券") && list.contains("挂耳咖啡\n兑换有效期至"));
        assertTrue(list, list.indexOf("已过期") > list.lastIndexOf("兑换有效期至")); // the expired prize comes last

        screenshot(prizes, "my-prizes");
        tap(prizes.getWindow().getDecorView(), "去兑换");
        tap(popup(), "浙江省杭州市西湖区文三路2号");
        tap(popup(), "确定");
        tap(dialogShowing("兑换成功").getWindow().getDecorView(), "我知道了");
        assertTrue(shown(prizes), shown(prizes).contains("百花蜂蜜一瓶\n兑换有效期至") && shown(prizes).contains("已兑换"));

        assertTrue(server.shipPrize("l1"));
        Activity again = openPrizes("10001");
        waitFor("the shipped prize", () -> shown(again).contains("查看物流"));
        tap(again.getWindow().getDecorView(), "查看物流");
        Intent logistics = started(again);
        assertEquals(LogisticsDetailsFragment.class.getCanonicalName(), fragmentOf(logistics));
        Bundle args = logistics.getBundleExtra("bundle");
        assertTrue(args.getString("deliverySn").startsWith("SF"));
        assertEquals("13900000002", args.getString("receiverPhone"));
        Activity parcel = open(logistics);
        waitFor("the parcel's timeline", () -> shown(parcel).contains("已揽收"));

        tap(again.getWindow().getDecorView(), "去使用");
        Intent home = started(again);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("position", 4));
    }

    @Test
    public void anExpiredPrizeCannotBeExchangedAndNoPrizesLeadToTheDraw() {
        Activity prizes = openPrizes("10001");
        waitFor("the prizes", () -> shown(prizes).contains("已过期"));
        tap(prizes.getWindow().getDecorView(), "已过期");
        assertNull(shadowOf(prizes).getNextStartedActivity());
        assertTrue(noDialog());

        Activity none = openPrizes("10002");
        waitFor("the empty page", () -> shown(none).contains("暂无奖品"));
        tap(none.getWindow().getDecorView(), "去抽奖");
        Intent draw = started(none);
        assertEquals(LuckyDrawFragment.class.getCanonicalName(), fragmentOf(draw));
        assertEquals(1, draw.getBundleExtra("bundle").getInt("pageFlag"));
        back(none, "我的奖品"); // opened from Mine: back goes to MainActivity
        assertEquals(MainActivity.class.getName(), started(none).getComponent().getClassName());
    }
}
