/*
 * Exercises the address screens through their real views: each test taps and types by visible text
 * or hint, waits for asynchronous loads, and brings the list back to the front after a form closes
 * so that it reloads. The first test runs adding, editing and both ways of deleting from Mine. The
 * second opens the list with no arguments and expects the tapped row's id on RxBus and the list
 * closed. The third walks the add form's checks one message at a time. DiscountsFragmentTest
 * reuses the static helpers tap, open and first.
 */
package app.address.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.AppTest;
import com.sydenor.entity.elseuse.AddressId;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.user.store.SharedPrefsUserStore;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import ui.insertaddress.InsertAddressFragment;

/** The address list (Mine → 地址管理), adding one with the region picker, editing, deleting, and pick mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressFragmentTest extends AppTest {

    @Test
    public void managesAddressesFromMine() {
        SharedPrefsUserStore.getInstance().setUserId("10001"); // logged in as the seed's first user
        MainActivity main = startApp();
        MainActivity.selectTab(main, 3);
        // The Mine fragment's view may not exist right after the tab is selected, so the tap waits
        // for it.
        waitFor("the Mine tab", () -> main.fragments.get(3).getView() != null);
        tap(main.fragments.get(3).getView(), "地址管理");
        // open() builds whatever container screen the tap started, here the address list.
        ActivityController<ContainerActivity> list = open();
        // rows counts adapter items, not drawn views, so it also counts rows that are not laid
        // out.
        waitFor("the two seed addresses", () -> rows(list.get()) == 2);
        String shown = texts(list.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三") && shown.contains("广东省深圳市南山区科技园路1号"));

        // add one: 王五, 13700000003, region from the picker, detail
        tap(list.get().getWindow().getDecorView(), "新增收货地址");
        ActivityController<ContainerActivity> add = open();
        View form = add.get().getWindow().getDecorView();
        type(form, "请填写收货人姓名", "王五");
        type(form, "请填写收货人手机号", "13700000003");
        type(form, "街道、楼牌号等", "中山路8号");
        // The picker can only list regions once province.json has been read, so the wait comes
        // before the picker opens.
        waitForRegions(add);
        tap(form, "请选择省市区");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is confirmed without changes; the next find fails unless the region field
        // then shows 北京市 北京市 东城区.
        tap(picker.getWindow().getDecorView(), "确定");
        find(form, "北京市 北京市 东城区");
        tap(form, "保存");
        waitFor("the saved address closes the form", () -> add.get().isFinishing());

        // Without the restart the list keeps its old rows and would still count two.
        back(list);
        waitFor("three addresses", () -> rows(list.get()) == 3);
        screenshot(list.get(), "addresses");
        // The list joins region and detail with no spaces, unlike the spaced region text on the
        // form.
        assertTrue(texts(list.get().getWindow().getDecorView()).contains("北京市北京市东城区中山路8号"));

        // edit 李四 (the second row): the form comes filled; with the switch left off it does not become the default
        tap(row(list.get(), 1), "编辑");
        ActivityController<ContainerActivity> edit = open();
        View editForm = edit.get().getWindow().getDecorView();
        assertEquals("编辑地址", find(editForm, "编辑地址").getText().toString());
        // The region field is found by its filled text, which shows the form came with the saved
        // region.
        assertEquals("浙江省 杭州市 西湖区", find(editForm, "浙江省 杭州市 西湖区").getText().toString());
        type(editForm, "请填写收货人姓名", "李四四");
        tap(editForm, "保存");
        waitFor("the edited address closes the form", () -> edit.get().isFinishing());
        back(list);
        waitFor("the edit", () -> texts(list.get().getWindow().getDecorView()).contains("李四四"));
        String after = texts(list.get().getWindow().getDecorView());
        // The collected text follows view-tree order, so a smaller indexOf means an earlier row.
        assertTrue("张三 stays the default, listed first: " + after, after.indexOf("张三") < after.indexOf("李四四"));

        // delete the last row from its swipe menu
        tap(row(list.get(), 2), "删除");
        waitFor("the delete", () -> "删除成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count drops before any restart, so the delete updates the adapter in place; the
        // restart below then checks that the reload agrees.
        assertEquals(2, rows(list.get()));
        back(list);
        waitFor("two addresses again", () -> rows(list.get()) == 2);

        // or from the edit form
        tap(row(list.get(), 1), "编辑");
        ActivityController<ContainerActivity> drop = open();
        // This 删除 is the edit form's own button, so the form closes instead of the list updating
        // in place.
        tap(drop.get().getWindow().getDecorView(), "删除");
        waitFor("the form's delete", () -> drop.get().isFinishing());
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        back(list);
        waitFor("one address left", () -> rows(list.get()) == 1);
    }

    @Test
    public void aTapInPickModeHandsBackThatAddressOnly() {
        SharedPrefsUserStore.getInstance().setUserId("10001");
        List<String> posted = new ArrayList<>();
        // The subscription is made before the list opens so that the post is not missed, and the
        // finally disposes it even when an assertion fails.
        Disposable bus = RxBus.d().c(AddressId.class).subscribe(a -> posted.add(a.getAddressId()));
        try {
            // the order screen opens the list with no arguments: pick mode
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra("fragment", AddressFragment.class.getCanonicalName());
            // Built directly with only the fragment extra, so no bundle reaches the list, unlike
            // the path from Mine.
            ActivityController<ContainerActivity> list = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
            waitFor("the addresses", () -> rows(list.get()) == 2);
            // Child 0 of the row is its content, so this clicks the second address itself rather
            // than its swipe menu.
            row(list.get(), 1).getChildAt(0).performClick();
            waitFor("the list closes", () -> list.get().isFinishing());
            // Comparing with a one-element list also proves that no other id, such as the first
            // row's, was posted.
            assertEquals("not the first address on the way out", List.of("a2"), posted);
        } finally {
            bus.dispose();
        }
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        SharedPrefsUserStore.getInstance().setUserId("10002"); // a user without addresses
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", InsertAddressFragment.class.getCanonicalName()).putExtra("bundle", add(0));
        ActivityController<ContainerActivity> add = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        View form = add.get().getWindow().getDecorView();
        // The switch turns on only once the form has learned that this user has no addresses, so
        // the wait is for that answer.
        waitFor("the address count", () -> first(form, Switch.class).isChecked());
        assertFalse("the first address is the default and stays so", first(form, Switch.class).isClickable());

        // Each step types step[1] into the field whose hint is step[0] (a null types nothing),
        // taps 保存 and expects toast step[2]. Each step fixes the error before it, so the toast
        // names the first field still failing. For example, 1370000 has seven digits, and
        // 12700000003 has eleven digits but starts with 12.
        String[][] steps = {
                {"保存", null, "请输入收货人姓名！"},
                {"请填写收货人姓名", "赵六", "请输入收货人手机号码！"},
                {"请填写收货人手机号", "1370000", "请输入正确的手机号码！"},
                {"请填写收货人手机号", "12700000003", "请输入正确的手机号！"},
                {"请填写收货人手机号", "13700000003", "请输入收货人所在地区！"},
        };
        for (String[] step : steps) {
            // find matches any EditText by its hint even when it is filled, so the phone field can
            // be retyped by its hint in later steps.
            if (step[1] != null) type(form, step[0], step[1]);
            tap(form, "保存");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // The region is set after the loop because the picker needs the regions loaded first.
        waitForRegions(add);
        tap(form, "请选择省市区");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(form, "保存");
        assertEquals("请输入收货人详细地址！", ShadowToast.getTextOfLatestToast());
        type(form, "街道、楼牌号等", "八");
        tap(form, "保存");
        assertEquals("详细地址应为2-50个字", ShadowToast.getTextOfLatestToast());
        // The detail field now shows 八, so it is found by that text. Typing 60 characters leaves
        // 50, so the field cuts the input instead of refusing it.
        type(form, "八", "八".repeat(60));
        assertEquals("at most 50 characters", 50, find(form, "八".repeat(50)).length());
        // Every tap left a failing field, so no save may have closed the form.
        assertFalse(add.get().isFinishing());
    }

    /** The list comes back to the front: stopped, then restarted (its onStart reloads). */
    static void back(ActivityController<ContainerActivity> list) {
        list.pause().stop();
        // An always-true condition: this wait is only here for what waitFor does before checking,
        // between stop and restart.
        waitFor("the stop", () -> true);
        list.restart().resume();
    }

    /** Waits until this form has read province.json (the loaded flag is static, so it may be left from before). */
    static void waitForRegions(ActivityController<ContainerActivity> form) {
        // The container's first fragment is taken to be the form.
        InsertAddressFragment f = (InsertAddressFragment) form.get().getSupportFragmentManager().getFragments().get(0);
        // The static flag alone may be left true by an earlier form, so the wait also needs this
        // fragment's own areas to be loaded, as many as its provinces.
        waitFor("province.json", () -> InsertAddressFragment.dataLoaded && !f.areas.isEmpty() && f.areas.size() == f.provinces.size());
    }

    static Bundle add(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        return args;
    }

    /** The container activity the last click started, built and shown. */
    public static ActivityController<ContainerActivity> open() {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // started screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the screen is
        // ready for taps.
        return Robolectric.buildActivity(ContainerActivity.class, next).setup();
    }

    static int rows(Activity activity) {
        RecyclerView list = first(activity.getWindow().getDecorView(), RecyclerView.class);
        // A list without an adapter counts as zero rows, so waits can poll before the list has
        // loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row i of the list: the swipe layout, its content first, its delete menu second. */
    static ViewGroup row(Activity activity, int i) {
        // getChildAt indexes the laid-out children, not adapter positions, so i must be a row
        // currently on screen.
        return (ViewGroup) first(activity.getWindow().getDecorView(), RecyclerView.class).getChildAt(i);
    }

    static void type(View root, String hint, String text) {
        // The field is found by its hint, so an EditText is matched whether it is empty or filled.
        find(root, hint).setText(text);
    }

    /** Clicks the view showing the text or hint, or its nearest ancestor that listens for clicks. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop stops at the root, so this fails when no view from the match up to the root has
        // a click listener.
        assertTrue(v.performClick());
        waitFor("the click", () -> true);
    }

    /** The first visible TextView under root whose text or hint equals the given one. */
    public static TextView find(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            // Text matches on any view. A hint counts only on an empty view or on any EditText, so
            // a filled field is still found by its hint, while a label that shows other text is
            // not.
            if (text.contentEquals(t.getText()) || (t.getText().length() == 0 || t instanceof EditText) && t.getHint() != null && text.contentEquals(t.getHint())) return t;
        }
        // The error lists every visible text on one line, joined by |.
        throw new AssertionError("no view shows " + text + " in " + texts(root).replace("\n", "|"));
    }

    public static <T extends View> T first(View root, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(root, type, all);
        // Matches come in depth-first order with parents before children, so the first is the
        // topmost in the tree.
        assertFalse("a " + type.getSimpleName(), all.isEmpty());
        return all.get(0);
    }

    public static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is ever matched.
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
