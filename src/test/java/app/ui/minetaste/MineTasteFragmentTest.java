/*
 * Tests the trial list on the Mine tab. As user 10001 it opens 我的尝新 and waits for trial T90001
 * with its state; then, as user 10002, the list shows T90000 and not T90001, so each user sees
 * only their own trials.
 */
package app.ui.minetaste;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sydenor.PromoTest;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My trials, each application with its state. */
@RunWith(RobolectricTestRunner.class)
public class MineTasteFragmentTest extends PromoTest {

    @Test
    public void listsMyApplicationsWithTheirStates() {
        MainActivity main = startOnMine("10001");
        tap(main.getWindow().getDecorView(), "我的尝新");
        Activity mine = next(main);
        waitFor("my trials", () -> shown(mine).contains("T90001"));
        String shown = shown(mine);
        // Each row shows the trial number, then its state, then the product.
        assertTrue(shown, shown.contains("T90001\n体验中\n低糖燕麦片\n"));

        screenshot(mine, "my-trials");
        MainActivity other = startOnMine("10002");
        tap(other.getWindow().getDecorView(), "我的尝新");
        Activity theirs = next(other);
        waitFor("their trials", () -> shown(theirs).contains("T90000"));
        assertTrue(shown(theirs), shown(theirs).contains("T90000\n已结束\n低糖燕麦片\n") && !shown(theirs).contains("T90001"));
    }
}
