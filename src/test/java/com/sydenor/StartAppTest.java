package com.sydenor;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app starts at its splash, reaches MainActivity, and each of the four tabs shows what the server sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTest {
    @Test
    public void startsAndShowsTheFourTabs() {
        MainActivity main = startApp("splash");
        String[] names = {"home", "classify", "cart", "mine"};
        String[] titles = {"首页", "分类", "购物车", "我的"};
        View root = main.getWindow().getDecorView();
        for (int tab = 0; tab < 4; tab++) {
            click(root, titles[tab]);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("" + tab);
            assertTrue(titles[tab], shown != null && shown.isVisible());
            advance(500);
            screenshot(main, "tab-" + names[tab]);
        }
        click(root, "首页");
        // The home tab shows the server's calendar and the solar-term items; the classify tab its categories.
        waitFor("the home tab's data", () -> texts(root).contains("冬至食补"));
        click(root, "分类");
        waitFor("the categories", () -> texts(root).contains("休闲零食"));
    }
}
