/*
 * Taps the current Home banner and follows it into WebViewFragment. It checks the page title, the
 * URL loaded into the WebView and that JavaScript is on. A second test opens the same banner with
 * no active network and expects the error state, then restores the network and taps retry to load
 * the page.
 */
package app.webview;

import static com.sydenor.ui.home.HomeFragmentTest.home;
import static com.sydenor.ui.home.HomeFragmentTest.item;
import static com.sydenor.ui.home.HomeFragmentTest.main;
import static com.sydenor.ui.home.HomeFragmentTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sydenor.AppTest;
import com.sydenor.ui.home.HomeFragment;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.utils.statuslayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentMywebviewBinding;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** WebViewFragment: a web banner of the Home tab opens its link under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest extends AppTest {

    @Test
    public void webBannerOpensItsPageWithItsTitle() {
        MainActivity main = main();
        HomeFragment home = home(main);
        // bannerPager's first child is a ViewPager2, whose first child is its RecyclerView; the
        // item at the pager's current position is the banner on screen.
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) DataBindingUtil.<FragmentHomeBinding>getBinding(home.getView()).bannerPager).getChildAt(0);
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();

        // Building the ContainerActivity from the intent that opened gives back runs the fragment,
        // which sets the title and loads the link.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened(main, WebViewFragment.class)).setup().get();
        FragmentMywebviewBinding b = DataBindingUtil.getBinding(page.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID).getView());
        assertEquals("冬季上新", b.titleText.getText().toString());
        // Robolectric's WebView records the URL it was asked to load, so that URL is what the
        // check reads.
        assertTrue(shadowOf(b.webView).getLastLoadedUrl().endsWith("/page/winter"));
        assertTrue(b.webView.getSettings().getJavaScriptEnabled());
        screenshot(page, "webview");
    }

    @Test
    public void offlineShowsTheErrorPageAndItsRetryLoads() {
        MainActivity main = main();
        HomeFragment home = home(main);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) DataBindingUtil.<FragmentHomeBinding>getBinding(home.getView()).bannerPager).getChildAt(0);
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened(main, WebViewFragment.class)).setup().get();
        FragmentMywebviewBinding b = DataBindingUtil.getBinding(page.getSupportFragmentManager().findFragmentById(ContainerActivity.CONTAINER_ID).getView());
        // Offline, this screen shows the general error state, not the network-error state the hot
        // list uses.
        assertEquals(StateLayout.STATE_ERROR, b.stateLayout.getShowState());
        shadowOf(manager).setActiveNetworkInfo(online);
        b.stateLayout.getErrorView().findViewWithTag(StateLayout.TAG_RETRY).performClick();
        // The retry loads the same banner link again.
        assertTrue(shadowOf(b.webView).getLastLoadedUrl().endsWith("/page/winter"));
    }
}
