/*
 * Drives the trial-report screens under Robolectric through PromoTest's tap, started and open
 * helpers, against the shared test server. openOats reaches a product's trial page and waits for
 * its reports, openReportForm checks that the page's button opens FillReportFragment for product
 * tn3, and pickInGallery hands made-up PNG files to the picture selector. The first test writes
 * and sends a report with two photos, then reads it back from a fresh page. The second checks that
 * empty text is refused and that the same user can write only one report. The helpers must run in
 * that order: page, form, photos, submit.
 */
package c.s.j.fillreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydenor.PromoTest;
import com.sydenor.R;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.caltator.CaltaTorFragmentTest;
import app.cysavik.TasteCommentDetailsFragment;

/** Writing a trial report with photos, and reading reports. */
@RunWith(RobolectricTestRunner.class)
public class FillReportFragmentTest extends PromoTest {

    private Activity openOats(String userId) {
        Activity trials = CaltaTorFragmentTest.openTrials(userId);
        tap(trials.getWindow().getDecorView(), "低糖燕麦片");
        Activity oats = next(trials);
        // The reports come from the server on other threads, so the main looper is run until a
        // known reviewer's entry shows.
        waitFor("the reports", () -> shown(oats).contains("阿青"));
        return oats;
    }

    private Activity openReportForm(Activity oats) {
        tap(oats.getWindow().getDecorView(), "填写体验报告");
        Intent form = started(oats);
        assertEquals(FillReportFragment.class.getCanonicalName(), fragmentOf(form));
        // The form is a fragment inside ContainerActivity; its product id arrives in the intent's
        // "bundle" extra.
        assertEquals("tn3", form.getBundleExtra("bundle").getString("tryNewProductId"));
        return open(form);
    }

    /** The person picks these photos in the gallery the app opened. */
    private static void pickInGallery(Activity form, String... names) throws Exception {
        tap(form.getWindow().getDecorView(), "添加图片");
        android.widget.ListView sources = ((android.app.AlertDialog) dialogShowing("从相册选择")).getListView();
        // The dialog's first row is the gallery choice; it must be clicked before the result
        // listener below is called.
        sources.performItemClick(sources.getChildAt(0), 0, 0); // 从相册选择
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File f = new File(form.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each picked file is a real 8×8 PNG in the cache dir, so the upload has content
                // to send.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            picked.add(m);
        }
        // Calls the selector's static result listener with the picked media, as the gallery does
        // when it returns.
        PictureSelectionConfig.listener.onResult(picked);
        // A condition that is always true just idles the main looper once, letting the thumbnails
        // be added.
        waitFor("the thumbnails", () -> true);
    }

    @Test
    public void writesAReportWithPhotosAndReadsIt() throws Exception {
        Activity oats = openOats("10001");
        Activity form = openReportForm(oats);
        EditText text = form.findViewById(R.id.fragment_fill_report_edittext);
        text.setText("燕麦很香，冲泡方便");
        // The counter shows typed characters over the limit: the text has 9 characters, so it
        // reads "9/1000".
        assertEquals("9/1000", ((android.widget.TextView) form.findViewById(R.id.fragment_fill_report_text)).getText().toString());
        pickInGallery(form, "a.png", "b.png");
        screenshot(form, "report-form");
        tap(form.getWindow().getDecorView(), "提交报告");
        // The form closes itself only after the server has taken the report.
        waitFor("the report to be sent", form::isFinishing);

        Activity again = openOats("10001");
        waitFor("my report", () -> shown(again).contains("小满"));
        tap(again.getWindow().getDecorView(), "燕麦很香，冲泡方便");
        Intent read = started(again);
        assertEquals(TasteCommentDetailsFragment.class.getCanonicalName(), fragmentOf(read));
        // Without the test's class loader the intent cannot unparcel ReportsBean.
        read.setExtrasClassLoader(TryNewInfoEntity.class.getClassLoader());
        TryNewInfoEntity.ReportsBean bean = read.getBundleExtra("bundle").getParcelable("reportsBean");
        // The bean's report field holds the JSON that was sent: contentDesc for the text, list for
        // the photo URLs.
        org.json.JSONObject sent = new org.json.JSONObject(bean.getReport());
        assertEquals("燕麦很香，冲泡方便", sent.getString("contentDesc"));
        assertEquals(2, sent.getJSONArray("list").length());
        // Uploaded photos are served from the server's base URL with "api/" replaced by "upload/".
        assertTrue(sent.getJSONArray("list").getString(1).startsWith(server.baseUrl().replace("api/", "upload/")));
        Activity report = open(read);
        screenshot(report, "report");
        String shown = shown(report);
        assertTrue(shown, shown.contains("燕麦很香，冲泡方便") && shown.contains("小满"));
    }

    @Test
    public void aReportNeedsTextAndIsWrittenOnce() throws Exception {
        Activity oats = openOats("10001");
        Activity form = openReportForm(oats);
        // Both forms come from the same page; each call consumes the intent the latest tap
        // started.
        Activity second = openReportForm(oats); // a second form, opened before the first is sent
        tap(form.getWindow().getDecorView(), "提交报告");
        // Empty text is refused on the device with a toast, and the form stays open.
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.fragment_fill_report_edittext)).setText("没有照片也可以");
        tap(form.getWindow().getDecorView(), "提交报告");
        waitFor("the report to be sent", form::isFinishing);

        ((EditText) second.findViewById(R.id.fragment_fill_report_edittext)).setText("再写一次");
        tap(second.getWindow().getDecorView(), "提交报告");
        // The server refuses a second report for the same product, and the second form stays open.
        waitFor("the refusal", () -> "您已提交过体验报告".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());
        Activity again = openOats("10001");
        waitFor("the report without photos", () -> shown(again).contains("没有照片也可以"));
        // Once the user has written a report, the page no longer offers the button to write one.
        assertTrue(shown(again), find(again.getWindow().getDecorView(), "填写体验报告") == null);
    }
}
