/*
 * Opens three promotion screens from the Home tab and checks that each loads goods from the test
 * server and opens the right goods detail. Each Home tap is followed by opened, which gives back
 * the intent for the expected fragment; show builds that ContainerActivity and returns the
 * fragment's binding. A second test clears the network before opening the hot list and restores it
 * before tapping retry.
 */
package app.ui.todayspecial;

import static com.sydenor.ui.home.HomeFragmentTest.home;
import static com.sydenor.ui.home.HomeFragmentTest.item;
import static com.sydenor.ui.home.HomeFragmentTest.main;
import static com.sydenor.ui.home.HomeFragmentTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sydenor.AppTest;
import com.sydenor.ui.home.HomeFragment;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.utils.statuslayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentHotlistBinding;
import app.databinding.FragmentTodaySpecialBinding;
import app.databinding.FragmentTorriViaBinding;
import app.hotlist.HotlistFragment;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.ui.torrivia.TorriViaFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Today's special, the flash-promotion hot list and the new-user exclusive list, each from the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class PromotionListsTest extends AppTest {

    /** Builds the ContainerActivity of an intent and returns the binding of the fragment it hosts. */
    static <B extends androidx.databinding.ViewDataBinding> B show(Intent intent) {
        // setup takes the activity through create, start and resume, so the hosted fragment has a
        // view when its binding is read.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    static String goodsId(android.app.Activity from) {
        // The goods id is read from the bundle of the intent that starts CommodityDetailFragment
        // from the activity that made the tap.
        return opened(from, CommodityDetailFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getString("goodsId");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachPromotionListShowsItsGoodsAndOpensThem() {
        MainActivity main = main();
        HomeFragment home = home(main);
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());

        b.cardFirst.performClick();
        FragmentTodaySpecialBinding today = show(opened(main, TodaySpecialFragment.class));
        waitFor("today's goods", () -> today.recyclerView.getAdapter().getItemCount() > 0);
        // Waiting for any item first keeps the exact count of 3 from being checked before the list
        // arrives.
        assertEquals(3, today.recyclerView.getAdapter().getItemCount());
        screenshot((android.app.Activity) today.getRoot().getContext(), "today-special");
        View first = item(today.recyclerView, 0);
        first.performClick();
        // The item view's context is its ContainerActivity, where the detail intent was started.
        assertEquals("p1", goodsId((android.app.Activity) first.getContext()));

        b.imageSecond.performClick();
        FragmentHotlistBinding hot = show(opened(main, HotlistFragment.class));
        assertEquals("坚果秒杀", hot.mBoundText10.getText().toString());
        // mBoundLayout1 turning visible is used as the sign that the flash goods arrived.
        waitFor("the flash goods", () -> hot.mBoundLayout1.getVisibility() == View.VISIBLE);
        screenshot((android.app.Activity) hot.getRoot().getContext(), "hot-list");
        hot.mBoundLayout1.performClick();
        assertEquals("p1", goodsId((android.app.Activity) hot.getRoot().getContext()));

        b.avatarImage.performClick();
        FragmentTorriViaBinding fresh = show(opened(main, TorriViaFragment.class));
        waitFor("the new-user goods", () -> fresh.middleLayout.getVisibility() == View.VISIBLE);
        screenshot((android.app.Activity) fresh.getRoot().getContext(), "new-user-exclusive");
        String shown = texts(fresh.getRoot());
        assertTrue(shown, shown.contains("宁夏枸杞") && shown.contains("0.99"));
        fresh.topLayout.performClick();
        // topLayout leads to p3, while the first items of the other two lists lead to p1.
        assertEquals("p3", goodsId((android.app.Activity) fresh.getRoot().getContext()));
    }

    @Test
    public void hotListOfflineShowsTheNetworkErrorAndItsRetryLoads() {
        MainActivity main = main();
        FragmentHomeBinding b = DataBindingUtil.getBinding(home(main).getView());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is cleared, so the retry step can put the same one
        // back.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        // imageFourth also opens the hot list; with no active network it shows the network-error
        // state instead of goods.
        b.imageFourth.performClick();
        FragmentHotlistBinding hot = show(opened(main, HotlistFragment.class));
        assertEquals(StateLayout.STATE_NETWORK_ERROR, hot.mStateLayout.getShowState());

        shadowOf(manager).setActiveNetworkInfo(online);
        // The retry view is found by StateLayout's retry tag; once the network is back it loads
        // the goods and switches to content.
        hot.mStateLayout.getNetworkErrorView().findViewWithTag(StateLayout.TAG_RETRY).performClick();
        waitFor("the flash goods after the retry", () -> texts(hot.mBoundLayout1).contains("正山小种红茶"));
        assertEquals(StateLayout.STATE_CONTENT, hot.mStateLayout.getShowState());
    }
}
