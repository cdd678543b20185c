/*
 * Robolectric tests of the home tab in MainActivity, run against the test server that AppTest
 * provides. main() starts the app, and home() waits until the fragment has its banner data and at
 * least one feed item. Each test then clicks a section, and opened() and args() read back the
 * ContainerActivity intent that the click started. item() measures and lays out a RecyclerView so
 * the view at an adapter position can be clicked. Logged-in state comes from SPUtils values that
 * are stored before the app starts.
 */
package com.sydenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sydenor.AppTest;
import com.google.gson.Gson;
import com.sydenor.R;
import com.sydenor.entity.calendar.CalendarEntity;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.databinding.FragmentHomeBinding;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTest {

    /**
     * Delegates to AppTest.startApp, so each test here works on a newly started MainActivity.
     */
    public static MainActivity main() {
        return startApp();
    }

    public static HomeFragment home(MainActivity main) {
        // The fragment is looked up by the tag "0" (ClassifyFragmentTest finds its tab as "1").
        // The wait holds until bannerEntity is set and goodsAdapter has items, so callers always
        // receive a loaded home.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        waitFor("the home sections", () -> home.bannerEntity != null && home.goodsAdapter.getItemCount() > 0);
        return home;
    }

    /** Takes the screen a click opened in ContainerActivity: its fragment's class name and arguments. */
    public static Intent opened(android.app.Activity from, Class<?> fragment) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call consumes
        // one start. Two clicks in a row need two calls, made in the same order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        // ContainerActivity names its fragment by canonical class name in the FRAGMENT extra, so
        // comparing that string identifies which screen the click opened.
        assertEquals(fragment.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        return next;
    }

    public static Bundle args(Intent intent) {
        // Returns the arguments the opened fragment receives, which ContainerActivity carries
        // under its BUNDLE extra.
        return intent.getBundleExtra(ContainerActivity.BUNDLE);
    }

    /** The view at an adapter position of a list, laid out so that it can be clicked. */
    public static View item(RecyclerView list, int position) {
        // A list that has not been measured and laid out binds no view holders, and
        // findViewHolderForAdapterPosition would return null. The width is exactly 720 and the
        // height is capped at 5000, so a long list binds more rows than one screen would.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " is shown", holder);
        return holder.itemView;
    }

    /**
     * NATIVE graphics mode gives the screenshot() call below rendered pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsItsSectionsAndOpensThem() {
        MainActivity main = main();
        HomeFragment home = home(main);
        // The binding is taken from the fragment's own root view, so clicks reach the listeners
        // the fragment set.
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());

        // the banner: a horizontal carousel that turns by itself, with a counter; a product banner opens it
        ViewPager2 pager = (ViewPager2) b.bannerPager.getChildAt(0);
        // The ViewPager2 is child 0 of bannerPager, and its internal RecyclerView is child 0 of
        // the pager. item() below clicks through that inner list.
        assertEquals("the banner runs horizontally", ViewPager2.ORIENTATION_HORIZONTAL, pager.getOrientation());
        assertEquals("1/2", b.badgeText.getText().toString());
        // Moving the clock by 3600 turns the carousel once, and the counter goes from 1/2 to 2/2.
        // The click below therefore hits the second banner, which points to product p1.
        advance(3600);
        assertEquals("2/2", b.badgeText.getText().toString());
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();
        assertEquals("p1", args(opened(main, app.ui.commoditydetail.CommodityDetailFragment.class)).getString("goodsId"));

        // the calendar card shows today's date on its back face and flips on a tap
        assertTrue(((TextView) main.findViewById(R.id.back_date)).getText().toString().contains("星期"));
        // A tap on frameContainer sets the fragment's isFlipped flag.
        b.frameContainer.performClick();
        assertTrue(home.isFlipped);

        // a hot picture with no link opens the hot list of its flash promotion
        b.imageSecond.performClick();
        // imageSecond has no link, so the hot list opens with its flash promotion id and title as
        // arguments.
        Bundle hot = args(opened(main, app.hotlist.HotlistFragment.class));
        assertEquals("f1", hot.getString("flashPromotionIds"));
        assertEquals("坚果秒杀", hot.getString("title"));

        // a solar-term item with a link opens its web page, one without opens the hot list
        ((ViewGroup) item(b.recyclerView, 0)).getChildAt(0).performClick();
        // Child 0 of each solar-term row receives the click. Row 0 has a link and opens the web
        // view with its title; row 1 has no link and falls back to the hot list for promotion f2.
        assertEquals("冬至食补", args(opened(main, app.webview.WebViewFragment.class)).getString("titleName"));
        ((ViewGroup) item(b.recyclerView, 1)).getChildAt(0).performClick();
        assertEquals("f2", args(opened(main, app.hotlist.HotlistFragment.class)).getString("flashPromotionIds"));

        // the feed: goods with an activity card among them (it opens its H5 page: PostcardFragmentTest); a good opens its product
        int card = -1, good = -1;
        // The loop keeps the last index of each kind: type "0" is an activity card and any other
        // type is a good. For example, types "1","0","1" give card 1 and good 2.
        for (int i = 0; i < home.goodsAdapter.getItemCount(); i++) {
            if ("0".equals(home.goodsAdapter.getData().get(i).getType())) card = i; else good = i;
        }
        // The feed must contain at least one item of each kind for the click below to mean
        // anything.
        assertTrue("an activity card and a good", card >= 0 && good >= 0);
        item(b.secondRecyclerView, good).performClick();
        assertEquals(home.goodsAdapter.getData().get(good).getGoodsId(),
                args(opened(main, app.ui.commoditydetail.CommodityDetailFragment.class)).getString("goodsId"));

        // a logged-out user is new: the new-user panel shows and its first offer opens the product
        waitFor("the new-user offers", () -> texts(b.panelThird).contains("宁夏枸杞"));
        // The list's text is passed as the assertion message, so a failure shows what the panel
        // contained.
        assertTrue(texts(b.listContainerA), texts(b.listContainerA).contains("9.90"));
        screenshot(main, "home");
        b.listContainerA.performClick();
        opened(main, app.ui.commoditydetail.CommodityDetailFragment.class);

        // entries: search, today's special; messages and coupons ask a logged-out user to log in
        b.topBar.performClick();
        opened(main, app.ui.search.SearchFragment.class);
        b.cardFirst.performClick();
        opened(main, app.ui.todayspecial.TodaySpecialFragment.class);
        b.badgeView.performClick();
        opened(main, app.login.verificationcode.VerificationCodeLoginFragment.class);
        b.contentLayout.performClick();
        opened(main, app.login.verificationcode.VerificationCodeLoginFragment.class);
    }

    @Test
    public void loggedInUserSeesNewCouponsAndUnreadMessages() {
        // These values are stored before main() so that the first load already sees a logged-in
        // user. As a result the coupon popup and the unread badge appear, and the new-user panel
        // stays hidden.
        SPUtils.getInstance().put("userId", "10001");
        SPUtils.getInstance().put("userStatus", "1");
        MainActivity main = main();
        HomeFragment home = home(main);
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());
        // The popup only appears after the server has answered, so the test waits until the latest
        // dialog is showing and contains the discount text.
        waitFor("the coupon popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("8.5折"));
        Dialog popup = ShadowDialog.getLatestDialog();
        String shown = texts(popup.getWindow().getDecorView());
        assertTrue(shown, shown.contains("8.5折"));
        assertEquals(View.GONE, b.panelThird.getVisibility());
        waitFor("the unread-message badge", () -> b.badgeView.badgeNum > 0);
        b.badgeView.performClick();
        opened(main, app.messagenotification.MessageNotificationFragment.class);
        b.contentLayout.performClick();
        opened(main, app.discounts.DiscountsFragment.class);
        b.cardSecond.performClick();
        // The default of -1 makes a missing pageFlag fail the check instead of reading as 0.
        assertEquals(0, args(opened(main, app.luckydraw.LuckyDrawFragment.class)).getInt("pageFlag", -1));
    }

    @Test
    public void partnerStoreButtonsReachTaobaoAndJd() {
        MainActivity main = main();
        HomeFragment home = home(main);
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());

        // neither app installed: each SDK reports it, and the app shows what it handles
        b.groupLayout.performClick();
        assertEquals("未安装手机淘宝", ShadowToast.getTextOfLatestToast());
        b.footerLayout.performClick();
        waitFor("the JD status", () -> "未安装京东".equals(ShadowToast.getTextOfLatestToast()));

        // installed: the coupon page goes to Taobao with the app's pid, the JD page to JD
        for (String app : new String[]{"com.taobao.taobao", "com.jingdong.app.mall"}) {
            // Adding the two packages to the shadow package manager makes both install checks pass
            // on the next clicks.
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(main.getPackageManager()).installPackage(info);
        }
        advance(1000);
        b.groupLayout.performClick();
        // The first button starts its activity from MainActivity, so the intent is read from that
        // activity's shadow.
        Intent taobao = shadowOf(main).getNextStartedActivity();
        assertEquals("com.taobao.taobao", taobao.getPackage());
        assertEquals("YOUR_TAOKE_PID", taobao.getData().getQueryParameter("pid"));
        b.footerLayout.performClick();
        // The second start goes through the application, so its intent is read from the
        // application's shadow rather than from main.
        Intent jd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jingdong.app.mall", jd.getPackage());
        assertEquals("m.jd.com", jd.getData().getHost());
    }

    /** The calendar card as util/getCalendar answers for a day: its front and back festival lines. */
    static String festivals(MainActivity main, HomeFragment home, String json) {
        // ViewModelProvider scoped to the fragment returns the same HomeViewModel the fragment
        // observes. Setting calendarData therefore redraws the card, and the method returns
        // "front|back"; for example "冬至|" means only the front line has text.
        HomeViewModel model = new ViewModelProvider(home).get(HomeViewModel.class);
        model.calendarData.setValue(new Gson().fromJson(json, CalendarEntity.class));
        waitFor("the card", () -> true);
        return ((TextView) main.findViewById(R.id.front_festival)).getText() + "|" + ((TextView) main.findViewById(R.id.back_festival)).getText();
    }

    @Test
    public void calendarCardShowsTheSolarTermInFrontAndTheHolidayBehind() {
        MainActivity main = main();
        HomeFragment home = home(main);
        // A template with two slots, the day of the month and the lunar holiday; the other fields
        // stay fixed.
        String day = "\"dateDesc\":\"2026年12月%s日\",\"nlDateDesc\":\"\",\"nlHoliday\":\"%s\",\"tag1\":\"宜\",\"tag1Desc\":\"进补\",\"tag2\":\"忌\",\"tag2Desc\":\"贪凉\"";
        // The three cases: a solar term alone goes to the front, while a holiday or a lunar
        // holiday goes to the back and leaves the front empty.
        assertEquals("冬至|", festivals(main, home, "{" + String.format(day, "21", "") + ",\"holiday\":\"\",\"solarTerm\":\"冬至\"}"));
        assertEquals("|圣诞节", festivals(main, home, "{" + String.format(day, "25", "") + ",\"holiday\":\"圣诞节\",\"solarTerm\":\"\"}"));
        assertEquals("|腊八节", festivals(main, home, "{" + String.format(day, "27", "腊八节") + ",\"holiday\":\"\",\"solarTerm\":\"\"}"));
    }

    @Test
    public void feedLoadsMorePagesAndPullToRefreshStartsAgain() {
        MainActivity main = main();
        HomeFragment home = home(main);
        // shown counts adapter rows and goods counts the fragment's feedItems list. Both are
        // checked again after the refresh to show nothing was appended twice.
        int shown = home.goodsAdapter.getItemCount(), goods = home.feedItems.size();
        // After the first page has loaded, pageIndex is 2, the page the next load-more asks for.
        assertEquals(2, home.pageIndex);

        // the layout's pull gestures, as SmartRefreshLayout reports them to the app's listeners
        OnLoadMoreListener loadMore = ReflectionHelpers.getField(home.refreshLayout, "mLoadMoreListener");
        OnRefreshListener refresh = ReflectionHelpers.getField(home.refreshLayout, "mRefreshListener");

        loadMore.onLoadMore(home.refreshLayout);
        // mFooterNoMoreData turns true once the empty second page has been answered.
        waitFor("the second page", () -> ReflectionHelpers.<Boolean>getField(home.refreshLayout, "mFooterNoMoreData"));
        assertEquals("an empty page ends the feed", shown, home.goodsAdapter.getItemCount());
        // The empty page leaves both the rows and pageIndex unchanged.
        assertEquals(2, home.pageIndex);

        refresh.onRefresh(home.refreshLayout);
        // onRefresh sets pageIndex back to 1 before the request; once the first page arrives again
        // it becomes 2.
        assertEquals(1, home.pageIndex);
        waitFor("the first page again", () -> home.pageIndex == 2);
        assertEquals("a refresh does not repeat the feed", shown, home.goodsAdapter.getItemCount());
        assertEquals(goods, home.feedItems.size());
    }
}
