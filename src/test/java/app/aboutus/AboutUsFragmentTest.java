/*
 * Opens About us from the logged-out Mine tab and checks that each agreement link starts a web
 * page screen with the right title and link. The first link's screen is built, and its WebView's
 * last loaded URL is read. The second link is checked only through the arguments of the intent it
 * starts.
 */
package app.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.sydenor.PromoTest;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.WebViewFragment;

/** About us and its two agreement pages; it is open to logged-out users too. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest extends PromoTest {

    @Test
    public void showsTheAgreementAndThePrivacyPolicy() {
        MainActivity main = startOnMine("");
        tap(main.getWindow().getDecorView(), "关于我们");
        Activity about = next(main);
        // The message shows the whole screen text, so a failure shows which link text was missing.
        assertTrue(shown(about), shown(about).contains("《用户服务协议》") && shown(about).contains("《隐私政策》"));

        tap(about.getWindow().getDecorView(), "《用户服务协议》");
        Intent agreement = started(about);
        assertEquals(WebViewFragment.class.getCanonicalName(), fragmentOf(agreement));
        Activity page = open(agreement);
        assertTrue(shown(page), shown(page).contains("用户服务协议"));
        // Checking the last loaded URL proves that the WebView loaded the link itself, not just
        // that the title matched.
        assertEquals("http://www.agreement.example/agreement/user_service.html", shadowOf((WebView) page.findViewById(R.id.mywebview_webview)).getLastLoadedUrl());

        advance(1000); // the links ignore a second tap within a short time
        tap(about.getWindow().getDecorView(), "《隐私政策》");
        // Only the started intent's bundle is read here; the privacy page itself is never built.
        Bundle privacy = started(about).getBundleExtra("bundle");
        assertEquals("隐私政策", privacy.getString("titleName"));
        assertEquals("http://www.agreement.example/agreement/privacy.html", privacy.getString("link"));
    }
}
