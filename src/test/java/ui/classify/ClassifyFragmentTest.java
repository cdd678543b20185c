/*
 * Tests of the Classify tab in MainActivity against the test server. openClassify() taps the
 * second tab, waits for the fragment tagged "1", and stores main and binding, which the other
 * helpers read, so each test calls it first. tapRow() lays a list out at 720 by 1280 and clicks a
 * row, and next() reads the ContainerActivity intent that was started. The tests cover switching
 * categories, opening a product and search, pull-to-refresh and paging, and the offline state with
 * retry and reconnect.
 */
package ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.utils.statuslayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ClassifyFragmentBinding;
import app.databinding.MainBinding;
import app.ui.commoditydetail.CommodityDetailFragment;
import app.ui.search.SearchFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The Classify tab, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest extends AppTest {

    private MainActivity main;
    private ClassifyFragmentBinding binding;

    /** Starts the app and opens the Classify tab by a tap on it. */
    private void openClassify() {
        main = startApp();
        // Child 0 of the content view is the activity's layout root, whose binding holds the tab
        // layout.
        MainBinding mainBinding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // The fragment may not yet be added or have a view when the click returns, hence the wait
        // on both before its binding is read.
        mainBinding.mTabLayout.tabsContainer.getChildAt(1).performClick();
        waitFor("the Classify tab", () -> main.getSupportFragmentManager().findFragmentByTag("1") != null
                && main.getSupportFragmentManager().findFragmentByTag("1").getView() != null);
        binding = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("1").getView());
    }

    private static void tapRow(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 720 by 1280, so only rows within that
        // height get a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent next(MainActivity activity, Class<?> fragment) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent;
    }

    @Test
    public void browsesCategoriesAndOpensProductAndSearch() {
        openClassify();
        waitFor("the first category's products", () -> texts(binding.recyclerView).contains("每日坚果混合装"));
        String categories = texts(binding.secondRecyclerView);
        assertTrue(categories, categories.contains("休闲零食") && categories.contains("节令礼盒"));
        assertTrue(texts(binding.recyclerView).contains("手撕牛肉干"));

        // Row 1 of the category list is the tea category. Its products replace the first
        // category's, and its id c2 later reaches the search screen.
        tapRow(binding.secondRecyclerView, 1);
        waitFor("the tea category's products", () -> texts(binding.recyclerView).contains("正山小种红茶"));
        assertFalse("the old category's products are gone", texts(binding.recyclerView).contains("每日坚果混合装"));
        screenshot(main, "classify-tea");

        // Row 0 of the tea category is product p3.
        tapRow(binding.recyclerView, 0);
        Bundle detail = next(main, CommodityDetailFragment.class).getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals("p3", detail.getString("goodsId"));

        binding.titleText.performClick();
        Bundle search = next(main, SearchFragment.class).getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals("c2", search.getString("categoryId"));
    }

    private int shownProducts() {
        return binding.recyclerView.getAdapter().getItemCount();
    }

    private static boolean noMoreData(SmartRefreshLayout layout) {
        try {
            // The field is private in SmartRefreshLayout. Reflection failures are rethrown
            // unchecked, so the method can be called inside waitFor lambdas.
            java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pullRefreshReloadsPageOneAndLoadMoreAppendsUpToTheLastPage() {
        // Twelve copies of p1 give the first category 14 products. Loads of 10 then yield 10 on
        // page 1, 4 on page 2 and an empty page 3.
        server.copyProduct("p1", 12);
        openClassify();
        waitFor("page 1 of the first category", () -> shownProducts() == 10);

        // autoRefresh returns true once a refresh has started. Each poll moves the clock by 100 so
        // the layout's animation can finish and its state return to None.
        assertTrue(binding.smartRefreshLayout.autoRefresh());
        waitFor("the refresh to end", () -> {
            advance(100);
            return binding.smartRefreshLayout.getState() == RefreshState.None;
        });
        // The refreshed page 1 replaces the list, so it still holds 10 rows.
        assertEquals("page 1 replaces the list, nothing is doubled", 10, shownProducts());

        assertTrue(binding.smartRefreshLayout.autoLoadMore());
        waitFor("page 2 appended", () -> {
            advance(100);
            return shownProducts() == 14;
        });
        waitFor("the load to end", () -> {
            advance(100);
            return binding.smartRefreshLayout.getState() == RefreshState.None;
        });
        // The third load finds an empty page, which sets the footer's no-more-data flag and leaves
        // 14 rows.
        assertTrue(binding.smartRefreshLayout.autoLoadMore());
        waitFor("the empty page 3", () -> {
            advance(100);
            return noMoreData(binding.smartRefreshLayout);
        });
        assertEquals(14, shownProducts());
    }

    @Test
    public void offlineShowsTheNetworkErrorAndItsRetryLoads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        // The active network info is kept so it can be restored; a null active network makes the
        // app see itself as offline.
        NetworkInfo online = manager.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        openClassify();
        assertEquals(StateLayout.STATE_NETWORK_ERROR, binding.stateLayout.getShowState());
        assertTrue(texts(binding.stateLayout).contains("网络错误，请检查网络设置"));
        // Offline, the category list is empty as well.
        assertEquals(0, binding.secondRecyclerView.getAdapter().getItemCount());

        network.setActiveNetworkInfo(online);
        // The retry view is found by its TAG_RETRY tag. Once the network is back, the retry loads
        // 4 categories and 2 products in the first.
        binding.stateLayout.getNetworkErrorView().findViewWithTag(StateLayout.TAG_RETRY).performClick();
        waitFor("the products after the retry", () -> shownProducts() == 2);
        assertEquals(StateLayout.STATE_CONTENT, binding.stateLayout.getShowState());
        assertEquals(4, binding.secondRecyclerView.getAdapter().getItemCount());

        network.setActiveNetworkInfo(null);
        // The CONNECTIVITY_ACTION broadcast lets the app notice the lost network, which it reports
        // with a toast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the lost network's toast", () -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        network.setActiveNetworkInfo(online);
        // When the network returns, the app asks for the next page. With only 2 products that page
        // is empty, so the footer shows no more data and the count stays 2.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the next page asked for when the network returns", () -> noMoreData(binding.smartRefreshLayout));
        assertEquals(2, shownProducts());
    }
}
