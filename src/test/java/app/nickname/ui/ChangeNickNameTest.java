/*
 * Tests the nickname editor that opens when the Mine tab's name is tapped after logIn. The first
 * test types a name containing a space, sees the space removed, saves, and checks both SPUtils and
 * the Mine tab. The second test checks the character counter and that the finish control stays
 * unclickable for a one-character name. It also checks that resubmitting the current name closes
 * the editor at once without starting anything.
 */
package app.nickname.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentChangeNicknameBinding;
import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Nickname: the Mine tab's name opens ChangeNickNameFragment, which saves through user/updateInfo. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameTest extends AccountTest {

    @Test
    public void theNewNicknameIsSavedAndShownOnTheMineTab() {
        MainActivity main = mineTab();
        logIn(main, "13800000001", "abc123").nameText.performClick();
        FragmentActivity edit = next(main);
        FragmentChangeNicknameBinding b = binding(edit);
        assertEquals("小满", b.changeNickEdit.getText().toString());
        // The counter shows the current length over the limit of 10, and "小满" counts as 2.
        assertEquals("2/10", b.changeNickNum.getText().toString());
        type(b.changeNickEdit, "满 满2");
        // The edit removes spaces as they are typed, so "满 满2" becomes "满满2".
        assertEquals("满满2", b.changeNickEdit.getText().toString());
        b.changeNickFinish.performClick();
        waitFor("the save", edit::isFinishing);
        assertEquals("满满2", SPUtils.getInstance().getString("userNickName"));
        assertEquals("满满2", showMine(main).nameText.getText().toString());
    }

    @Test
    public void aShortOrUnchangedNameIsNotSent() {
        MainActivity main = mineTab();
        logIn(main, "13800000001", "abc123").nameText.performClick();
        FragmentActivity edit = next(main);
        FragmentChangeNicknameBinding b = binding(edit);
        type(b.changeNickEdit, "满");
        // A one-character name leaves the finish control unclickable.
        assertFalse(b.changeNickFinish.isClickable());
        assertEquals("1/10", b.changeNickNum.getText().toString());
        type(b.changeNickEdit, "满 "); // the space is dropped, and the count follows what is left
        assertFalse(b.changeNickFinish.isClickable());
        assertEquals("1/10", b.changeNickNum.getText().toString());
        type(b.changeNickEdit, "小满");
        assertTrue(b.changeNickFinish.isClickable());
        b.changeNickFinish.performClick();
        // Submitting the unchanged name finishes the screen straight away, with no wait as in a
        // real save.
        assertTrue(edit.isFinishing());
        assertEquals(null, shadowOf(edit).peekNextStartedActivity());
    }
}
