package com.sydenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydenor.ui.guide.GuidePageActivity;
import com.sydenor.ui.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import shop.server.ShopServer;

/** Shared ground of the app's tests: the replacement server, the app's start, and waiting for answers. */
public abstract class AppTest {
    protected static ShopServer server;
    /** The MainActivity that startApp() reached, to pause and resume it as the person leaves and comes back. */
    public static ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws java.io.IOException {
        // Each test has a new Application; the factory would keep the first one's.
        app.viewmodel.AppViewModelFactory.reset();
        if (server == null) {
            server = new ShopServer();
            System.setProperty("shop.api.url", server.start());
        } else {
            server.reset();
        }
    }

    /** Runs the main looper until the condition holds: the server's answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the main looper's clock run on by the given time, then waits for the answers it triggered. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts the app from its launcher screen, agrees to the privacy dialog if it shows, and returns MainActivity. */
    public static MainActivity startApp() {
        return startApp(null);
    }

    /** The same, with a screenshot of the splash under the given name. */
    public static MainActivity startApp(String splashScreenshot) {
        // The person grants what the first start asks for (phone, storage, camera).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<GuidePageActivity> guide = Robolectric.buildActivity(GuidePageActivity.class).setup();
        waitFor("the splash", () -> true);
        agreeToPrivacyDialog();
        Intent next = null;
        if (splashScreenshot != null) {
            advance(2500);
            screenshot(guide.get(), splashScreenshot);
        }
        for (int i = 0; i < 20 && next == null; i++) {
            advance(1000);
            agreeToPrivacyDialog(); // it may show only once the permission answer has arrived
            for (Intent started; (started = shadowOf(guide.get()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) next = started;
            }
        }
        assertTrue("the splash opens MainActivity", next != null);
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    private static void agreeToPrivacyDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.statement_sure) != null) {
            dialog.findViewById(R.id.statement_sure).performClick();
        }
    }

    /** Clicks the visible view that shows the text, or its nearest clickable parent, as a person's tap would. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible TextView under view whose text equals the given one, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of all visible TextViews under a view, joined, for assertions on what a screen shows. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** Writes what the activity shows to target/screenshots/NAME.png, for a person to look at. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
