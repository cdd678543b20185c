/*
 * Tests the trial screens opened from Home's 尝新 entry. openTrials starts the app for a user and
 * waits for the lists; openTrial taps a card, checks the status and id passed to the detail page,
 * and builds that page. The tests then apply with an address, see a second application refused
 * with the server's message, and see that a not-yet-open trial cannot be applied for.
 */
package app.caltator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydenor.PromoTest;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import c.s.j.caltator.CaltaTorDetailsFragment;

/** The product trials, opened from the home tab's 尝新 entry. */
@RunWith(RobolectricTestRunner.class)
public class CaltaTorFragmentTest extends PromoTest {

    public static Activity openTrials(String userId) {
        MainActivity main = start(userId);
        tap(main.getWindow().getDecorView(), "尝新");
        Intent list = started(main);
        assertEquals(CaltaTorFragment.class.getCanonicalName(), fragmentOf(list));
        Activity trials = open(list);
        // Waits for items from two of the lists, 即将开始 and 往期回顾, before any test reads the screen.
        waitFor("the three lists", () -> shown(trials).contains("低糖燕麦片") && shown(trials).contains("新品花果茶"));
        return trials;
    }

    /** Taps the trial's card and opens its detail page. */
    static Activity openTrial(Activity trials, String name, String status, String id) {
        tap(trials.getWindow().getDecorView(), name);
        Intent detail = started(trials);
        assertEquals(CaltaTorDetailsFragment.class.getCanonicalName(), fragmentOf(detail));
        Bundle args = detail.getBundleExtra("bundle");
        assertEquals(status, args.getString("status"));
        assertEquals(id, args.getString("id"));
        Activity page = open(detail);
        waitFor("the trial's details", () -> shown(page).contains(name));
        return page;
    }

    @Test
    public void appliesForATrialWithAnAddress() {
        Activity trials = openTrials("10001");
        String lists = shown(trials);
        // Each trial must sit under its own heading: 正在进行 comes before 冻干咖啡, which comes before
        // 即将开始, and 往期回顾 comes before 低糖燕麦片.
        assertTrue(lists, lists.indexOf("正在进行") < lists.indexOf("冻干咖啡") && lists.indexOf("冻干咖啡") < lists.indexOf("即将开始")
                && lists.indexOf("新品花果茶") < lists.indexOf("往期回顾") && lists.indexOf("往期回顾") < lists.indexOf("低糖燕麦片"));
        // the open trial counts down to its end, the waiting one to its start
        assertTrue(lists, lists.matches("(?s).*冻干咖啡\n[^\n]*\n距离结束申请还剩:.*新品花果茶\n[^\n]*\n距离开始申请还剩:.*"));

        screenshot(trials, "trials");
        Activity coffee = openTrial(trials, "冻干咖啡", "1", "tn2");
        tap(coffee.getWindow().getDecorView(), "立即申请");
        // The address is picked in the popup before it is confirmed.
        tap(popup(), "浙江省杭州市西湖区文三路2号");
        tap(popup(), "确定");
        String dialog = texts(dialogShowing("申请成功").getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("冻干咖啡") && dialog.contains("申请数量10份"));
        // The button is disabled on the page that applied, without reopening it.
        assertFalse(find(coffee.getWindow().getDecorView(), "立即申请").isEnabled());

        // A freshly opened detail page must show the application as 我已申请, also disabled.
        Activity again = openTrial(trials, "冻干咖啡", "1", "tn2");
        assertFalse(find(again.getWindow().getDecorView(), "我已申请").isEnabled());
    }

    @Test
    public void aSecondApplicationIsRefusedWithTheServersMessage() {
        Activity trials = openTrials("10001");
        Activity first = openTrial(trials, "冻干咖啡", "1", "tn2");
        // Both pages open before either applies, so the second still offers 立即申请 and only the
        // server can refuse it.
        Activity second = openTrial(trials, "冻干咖啡", "1", "tn2");
        tap(first.getWindow().getDecorView(), "立即申请");
        tap(popup(), "确定");
        dialogShowing("申请成功").dismiss();

        tap(second.getWindow().getDecorView(), "立即申请");
        tap(popup(), "确定");
        waitFor("the refusal", () -> "您已申请过该商品".equals(ShadowToast.getTextOfLatestToast()));
        // A refused application must not bring up the success dialog.
        assertTrue(noDialog());
    }

    @Test
    public void aTrialNotYetOpenCannotBeAppliedFor() {
        Activity trials = openTrials("10001");
        Activity tea = openTrial(trials, "新品花果茶", "0", "tn1");
        // The not-yet-open trial's button shows 即将开始 and cannot be tapped.
        assertFalse(find(tea.getWindow().getDecorView(), "即将开始").isEnabled());
    }
}
