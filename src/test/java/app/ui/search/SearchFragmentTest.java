/*
 * Tests the search screen against the server: hints while typing, results and their sorting,
 * recommendations when nothing is found, the stored history and going offline. openSearch starts
 * the app, taps the home search bar and hands the started intent to open, which stores the
 * activity and the binding. type, search, results, history and tapHint all read that stored
 * binding, so every test opens the screen first. Lists are laid out on a fixed 720 x 1280 screen
 * so that their rows exist before texts reads them. The history lives in FlowLayoutTextEntityDao,
 * and several tests clear it before searching.
 */
package app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.utils.statuslayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ClassifyFragmentBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.MainBinding;
import app.databinding.FragmentSearchBinding;
import app.db.DaoManager;
import app.ui.commoditydetail.CommodityDetailFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Search, opened from the home page's search bar, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends AppTest {

    /**
     * Set by open. The helpers below fail until it has run.
     */
    private ContainerActivity page;
    private FragmentSearchBinding binding;

    /**
     * Without a measure and layout, a RecyclerView creates no child rows, and texts would read
     * nothing.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** Starts the app, taps the home page's search bar and opens the screen it starts. */
    private void openSearch() {
        MainActivity main = startApp();
        // Waits for the fragment's view as well as the fragment, because getBinding reads the
        // view.
        waitFor("the home page", () -> main.getSupportFragmentManager().findFragmentByTag("0") != null
                && main.getSupportFragmentManager().findFragmentByTag("0").getView() != null);
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("0").getView());
        home.topBar.performClick();
        waitFor("the search screen to be started", () -> shadowOf(main).peekNextStartedActivity() != null);
        open(shadowOf(main).getNextStartedActivity());
    }

    private void open(Intent intent) {
        // A finger, not a keyboard, drives the screen: in touch mode a cleared focus stays cleared.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Fails early if the intent opens any fragment other than search.
        assertEquals(SearchFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Index 0 in the fragment list holds the search fragment.
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        binding = DataBindingUtil.getBinding(fragment.getView());
    }

    private void type(String text) {
        binding.searchInput.requestFocus();
        binding.searchInput.setText(text);
    }

    private void search(String text) {
        type(text);
        // Acts as the keyboard's search key for the text in the field.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private String results() {
        layout(binding.suggestList);
        return texts(binding.suggestList);
    }

    @Test
    public void hintsResultsSortingAndRecommendations() {
        openSearch();
        // historyTagLayout holds the hot words, and hotTagLayout holds the history, as history()
        // reads it.
        waitFor("the hot words", () -> texts(binding.historyTagLayout).contains("牛肉干"));

        type("坚果");
        // Typing alone fills the hint list; "坚果" matches two products.
        waitFor("the hints", () -> binding.resultList.getAdapter() != null && binding.resultList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
        layout(binding.resultList);
        String hints = texts(binding.resultList);
        assertTrue(hints, hints.contains("每日坚果混合装") && hints.contains("年货坚果礼盒"));

        // Searches the text already in the field.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> binding.suggestList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.filterLayout.getVisibility());
        String byDefault = results();
        // The default order lists 每日坚果混合装 before 年货坚果礼盒.
        assertTrue(byDefault, byDefault.indexOf("每日坚果混合装") < byDefault.indexOf("年货坚果礼盒"));
        screenshot(page, "search-results");

        // The first tap sorts by falling price, putting the gift box first; the second tap
        // reverses it to rising price.
        binding.sortButton.performClick();
        waitFor("the results by price", () -> results().indexOf("年货坚果礼盒") < results().indexOf("每日坚果混合装"));
        binding.sortButton.performClick();
        waitFor("the results by rising price", () -> results().indexOf("每日坚果混合装") < results().indexOf("年货坚果礼盒"));

        layout(binding.suggestList);
        // Row 0 opens the detail screen of product p1.
        binding.suggestList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("p1", detail.getBundleExtra(ContainerActivity.BUNDLE).getString("goodsId"));

        // This word finds nothing, so recommendations appear in historyList and the filter bar
        // hides.
        search("火锅");
        waitFor("the recommendations", () -> binding.historyList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, binding.filterLayout.getVisibility());
        layout(binding.historyList);
        String recommended = texts(binding.historyList);
        assertTrue(recommended, recommended.contains("百花蜂蜜"));
        assertTrue("the history shows both words, newest first", texts(binding.hotTagLayout).startsWith("火锅\n坚果\n"));

        assertEquals("取消", binding.titleText.getText().toString());
        // The title reads 取消 and closes the screen.
        binding.titleText.performClick();
        waitFor("the search screen to close", () -> page.isFinishing());
    }

    /** The history tags as shown, newest first. */
    private String history() {
        return texts(binding.hotTagLayout);
    }

    /**
     * Waits both for an answer and for the word to head the history, so the next search starts
     * only after this one is stored.
     */
    private void searchAndWait(String text) {
        search(text);
        waitFor("the answer to " + text, () -> binding.historyList.getAdapter().getItemCount() > 0 || binding.filterLayout.getVisibility() == View.VISIBLE);
        waitFor("the history after " + text, () -> history().startsWith(text + "\n"));
    }

    @Test
    public void historyKeepsTenNewestFirstMovesARepeatToTheFrontAndClears() {
        openSearch();
        DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao().deleteAll();
        // Eleven searches with history capped at ten: 词1 falls off.
        for (int i = 1; i <= 11; i++) searchAndWait("词" + i);
        assertEquals("词11\n词10\n词9\n词8\n词7\n词6\n词5\n词4\n词3\n词2\n", history());

        // A repeated word moves to the front instead of being added twice, so 词5 leaves its old
        // place and the list stays at ten.
        searchAndWait("词5");
        assertTrue(history(), history().startsWith("词5\n词11\n词10\n"));

        type("蜂");
        waitFor("the hint", () -> binding.resultList.getAdapter() != null && binding.resultList.getAdapter().getItemCount() == 1);
        tapHint("百花蜂蜜");
        waitFor("the hint in the history", () -> history().startsWith("百花蜂蜜\n"));
        // The tapped hint's name is stored as well; at ten entries the oldest, 词2, is dropped.
        assertEquals("百花蜂蜜\n词5\n词11\n词10\n词9\n词8\n词7\n词6\n词4\n词3\n", history());

        search("词9");
        waitFor("the history after 词9", () -> history().startsWith("词9\n"));
        // Tapping a history tag searches its word and puts it in the field.
        binding.hotTagLayout.getChildAt(indexOf(binding.hotTagLayout, "百花蜂蜜")).performClick();
        waitFor("the honey from its history tag", () -> binding.filterLayout.getVisibility() == View.VISIBLE && results().contains("百花蜂蜜"));
        assertEquals("百花蜂蜜", binding.searchInput.getText().toString());

        type("");
        // An empty field shows the history panel again.
        assertEquals(View.VISIBLE, binding.resultLayout.getVisibility());
        binding.searchBox.performClick();
        // The search box click clears the history, both on screen and in the database.
        waitFor("the history to be cleared", () -> binding.resultLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, binding.hotTagLayout.getVisibility());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao().count());
    }

    @Test
    public void aHintOrAHotWordSearchesInTheScreensCategory() {
        // Classify's title opens search with the chosen category (节令礼盒, c4, after a tap on it)
        MainActivity main = startApp();
        // The main binding belongs to the first child of the content view.
        MainBinding mainBinding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        mainBinding.mTabLayout.tabsContainer.getChildAt(1).performClick();
        waitFor("the categories", () -> main.getSupportFragmentManager().findFragmentByTag("1") != null
                && ((ClassifyFragmentBinding) DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("1").getView())).secondRecyclerView.getAdapter().getItemCount() == 4);
        ClassifyFragmentBinding classify = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("1").getView());
        layout(classify.secondRecyclerView);
        classify.secondRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        classify.titleText.performClick();
        // The title of Classify opens search scoped to the chosen category.
        open(shadowOf(main).getNextStartedActivity());
        // Cleared after the screen opens, so the later history check sees only this test's words.
        DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao().deleteAll();

        type("坚果");
        waitFor("the hints", () -> binding.resultList.getAdapter() != null && binding.resultList.getAdapter().getItemCount() == 2);
        layout(binding.resultList);
        tapHint("年货坚果礼盒");
        // Inside the chosen category, only the gift box matches.
        waitFor("the gift box of this category", () -> binding.suggestList.getAdapter().getItemCount() == 1);
        assertTrue(results().contains("年货坚果礼盒"));
        assertEquals("年货坚果礼盒", binding.searchInput.getText().toString());
        assertTrue(history(), history().startsWith("年货坚果礼盒\n"));
        // the chosen name in the field asked for its own hints; their answer comes first
        waitFor("the chosen name's hint", () -> binding.resultList.getAdapter().getItemCount() == 1);

        type("坚果");
        waitFor("the hints", () -> binding.resultList.getAdapter().getItemCount() == 2);
        tapHint("每日坚果混合装");
        // 每日坚果混合装 is not in this category, so the search finds nothing and recommendations are
        // shown.
        waitFor("nothing found in this category, so recommendations", () -> binding.historyList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());

        type("");
        // Clearing the field brings back the hot words.
        waitFor("the hot words", () -> texts(binding.historyTagLayout).contains("月饼"));
        binding.historyTagLayout.getChildAt(indexOf(binding.historyTagLayout, "月饼")).performClick();
        waitFor("the moon cakes", () -> binding.filterLayout.getVisibility() == View.VISIBLE && results().contains("广式月饼礼盒"));
        // The hot word finds one product in the category.
        assertEquals(1, binding.suggestList.getAdapter().getItemCount());
        waitFor("the hot word in the history", () -> history().startsWith("月饼\n"));
    }

    private void tapHint(String text) {
        // The list is laid out first so that its rows exist as children.
        layout(binding.resultList);
        for (int i = 0; i < binding.resultList.getChildCount(); i++) {
            View row = binding.resultList.getChildAt(i);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        // The message lists the hints that were shown, to help find a mismatch.
        throw new AssertionError("no hint " + text + " in " + texts(binding.resultList));
    }

    private static int indexOf(ViewGroup tags, String text) {
        // Each tag's texts end with a newline, and the exact match keeps "词1" from matching "词11".
        for (int i = 0; i < tags.getChildCount(); i++) if (texts(tags.getChildAt(i)).equals(text + "\n")) return i;
        throw new AssertionError("no tag " + text);
    }

    @Test
    public void blankTextIsNotSearchedAndOfflineSearchRetries() {
        openSearch();
        DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao().deleteAll();
        search("   ");
        waitFor("the keyboard action", () -> true);
        // Blank text is not searched: nothing is stored, the filter stays hidden and no results
        // appear.
        assertEquals(0, DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao().count());
        assertEquals(View.GONE, binding.filterLayout.getVisibility());
        assertEquals(0, binding.suggestList.getAdapter().getItemCount());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        search("蜂蜜");
        // Offline, the search shows the network error state at once.
        assertEquals(StateLayout.STATE_NETWORK_ERROR, binding.stateLayout.getShowState());
        View retry = binding.stateLayout.getNetworkErrorView().findViewWithTag(StateLayout.TAG_RETRY);
        retry.performClick();
        // showedToast matches any toast shown with this text, not only the latest one.
        waitFor("the toast", () -> ShadowToast.showedToast("网络错误"));

        shadowOf(manager).setActiveNetworkInfo(online);
        retry.performClick();
        waitFor("the honey", () -> binding.filterLayout.getVisibility() == View.VISIBLE && results().contains("百花蜂蜜"));
        // The retried search stores its word at the head of the history.
        assertTrue(history().startsWith("蜂蜜\n"));
    }

    @Test
    public void salesSortAndANewSearchStartingOverByDefaultOrder() {
        openSearch();
        search("坚果");
        waitFor("the nuts", () -> binding.suggestList.getAdapter().getItemCount() == 2);
        binding.sortButton.performClick();
        waitFor("the nuts by falling price", () -> results().indexOf("年货坚果礼盒") < results().indexOf("每日坚果混合装"));
        // firstRadio sorts by sales, putting 每日坚果混合装 first again.
        binding.firstRadio.performClick();
        waitFor("the nuts by sales", () -> results().indexOf("每日坚果混合装") < results().indexOf("年货坚果礼盒"));
        assertEquals(2, binding.suggestList.getAdapter().getItemCount());

        search("礼盒");
        waitFor("the gift boxes", () -> results().contains("广式月饼礼盒"));
        // Time moves on so that late answers to the earlier search arrive; the count still being 2
        // shows none of them added rows.
        advance(1000);
        waitFor("every answer", () -> true);
        // A new search returns to the default order, secondRadio.
        assertTrue(binding.secondRadio.isChecked());
        assertEquals("each product once", 2, binding.suggestList.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsTheNextPageOfResults() {
        // With 12 copies of p5, 蜂蜜 is expected to match 13 products: a first page of 10 and a
        // second of 3.
        server.copyProduct("p5", 12);
        openSearch();
        search("蜂蜜");
        waitFor("page 1", () -> binding.suggestList.getAdapter().getItemCount() == 10);
        // autoLoadMore reports true when it starts loading.
        assertTrue(binding.loadRefreshLayout.autoLoadMore());
        waitFor("page 2 appended", () -> {
            // Advancing time inside the wait lets the load-more request finish.
            advance(100);
            return binding.suggestList.getAdapter().getItemCount() == 13;
        });
    }
}
