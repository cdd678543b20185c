package app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.AppTest;
import com.sydenor.ui.main.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentSearchBinding;
import app.ui.commoditydetail.CommodityDetailFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** J10: search, opened from the home page's search bar, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends AppTest {

    private ContainerActivity page;
    private FragmentSearchBinding binding;

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** Starts the app, taps the home page's search bar and opens the screen it starts. */
    private void openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // TODO startApp()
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
        assertEquals(SearchFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        binding = DataBindingUtil.getBinding(fragment.getView());
    }

    private void type(String text) {
        binding.searchInput.requestFocus();
        binding.searchInput.setText(text);
    }

    private void search(String text) {
        type(text);
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private String results() {
        layout(binding.suggestList);
        return texts(binding.suggestList);
    }

    @Test
    public void hintsResultsSortingAndRecommendations() {
        openSearch();
        waitFor("the hot words", () -> texts(binding.historyTagLayout).contains("牛肉干"));

        type("坚果");
        waitFor("the hints", () -> binding.resultList.getAdapter() != null && binding.resultList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
        layout(binding.resultList);
        String hints = texts(binding.resultList);
        assertTrue(hints, hints.contains("每日坚果混合装") && hints.contains("年货坚果礼盒"));

        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> binding.suggestList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.filterLayout.getVisibility());
        String byDefault = results();
        assertTrue(byDefault, byDefault.indexOf("每日坚果混合装") < byDefault.indexOf("年货坚果礼盒"));
        screenshot(page, "search-results");

        binding.sortButton.performClick();
        waitFor("the results by price", () -> results().indexOf("年货坚果礼盒") < results().indexOf("每日坚果混合装"));
        binding.sortButton.performClick();
        waitFor("the results by rising price", () -> results().indexOf("每日坚果混合装") < results().indexOf("年货坚果礼盒"));

        layout(binding.suggestList);
        binding.suggestList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("p1", detail.getBundleExtra(ContainerActivity.BUNDLE).getString("goodsId"));

        search("火锅");
        waitFor("the recommendations", () -> binding.historyList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, binding.filterLayout.getVisibility());
        layout(binding.historyList);
        String recommended = texts(binding.historyList);
        assertTrue(recommended, recommended.contains("百花蜂蜜"));
        assertTrue("the history shows both words, newest first", texts(binding.hotTagLayout).startsWith("火锅\n坚果\n"));
    }
}
