/*
 * Logs in through AccountTest's logIn, taps the Mine tab's avatar and picks the first entry of the
 * photo-source AlertDialog. That choice leaves a result listener in PictureSelector's static
 * PictureSelectionConfig.listener. The test then writes an 8 by 8 PNG to the cache and hands it to
 * that listener as a LocalMedia's cut path. It waits until SPUtils' userHeadImg holds an upload
 * URL, which MineViewModel must then show next to the unchanged name.
 */
package app.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.mine.MineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.login.AccountTest;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Avatar: the Mine tab's avatar asks for a photo source, PictureSelector hands back the cropped photo, it is uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class MineAvatarTest extends AccountTest {

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        MainActivity main = mineTab();
        logIn(main, "13800000002", "qwe456").avatarImage.performClick();
        waitFor("the photo source", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(source).clickOnItem(0);
        // The gallery itself never runs: the test waits for the listener to be set and then
        // answers through it in the picker's place.
        waitFor("the gallery", () -> PictureSelectionConfig.listener != null);

        File photo = new File(main.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Only the cut path is set, and the upload is expected to use that file.
        media.setCutPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor("the upload", () -> SPUtils.getInstance().getString("userHeadImg").contains("/upload/"));

        String url = SPUtils.getInstance().getString("userHeadImg");
        // The stored URL must sit under the server's upload path, which is the base URL with
        // "api/" replaced by "upload/".
        assertTrue(url.startsWith(server.baseUrl().replace("api/", "upload/")));
        showMine(main);
        MineViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("3")).get(MineViewModel.class);
        assertEquals(url, vm.avatarUrl.get());
        assertEquals("阿青", vm.userName.get());
    }
}
