package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the MVVMHabit fork's ContainerActivity, written from the app's callers (not the library's source).
 * <p>
 * Hosts one fragment: its class name comes in the intent extra {@link #FRAGMENT}, its arguments in the extra
 * {@link #BUNDLE}. startContainerActivity (BaseFragment, BaseActivity, BaseViewModel) builds that intent with
 * {@link #newIntent}. The container is a FrameLayout made in code with a fixed id, so the fragment the system
 * restores after a re-creation finds it again. Back goes to the fragment first
 * ({@link BaseFragment#isBackPressed()}).
 */
public class ContainerActivity extends AppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    /** Id of the container view; outside the ranges of aapt's ids (0x7f......) and View.generateViewId(). */
    public static final int CONTAINER_ID = 0x0fc0ffee;

    public static Intent newIntent(Context context, String canonicalName, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(CONTAINER_ID) == null) {
            Fragment fragment = initFromIntent(getIntent());
            fm.beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
        }
    }

    /**
     * Makes the fragment the intent names, with the intent's bundle as its arguments.
     */
    protected Fragment initFromIntent(Intent data) {
        if (data == null) {
            throw new IllegalArgumentException("ContainerActivity needs an intent");
        }
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("ContainerActivity: the intent names no fragment");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        Bundle args = data.getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        if (fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
