/*
 * Hosts four bottom tabs, each backed by one fragment that is stored in the fragment manager under
 * its index as a string tag. Selecting a tab hides every tagged fragment, then shows the chosen
 * one or adds it the first time. Setup happens in a(): fragments first, so tab 0 is showing, then
 * the tab bar, then a focus listener. e() watches the view model's version info and opens an
 * update dialog on any mismatch. onNewIntent lets callers jump to a tab through the "position"
 * extra, back needs two presses within 2000 ms to exit, and a touch outside a focused EditText
 * hides the keyboard.
 */
package com.sydenor.ui.main;

import androidx.fragment.app.FragmentTransaction;

import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.MainBinding;
import app.zaltatia.ZaltaTiaFragment;
import app.mine.ui.MineFragment;
import app.util.AppUtils;
import app.update.UpdateDialogs;
import app.viewmodel.AppViewModelFactory;
import com.sydenor.widget.mytablayout.listener.CustomTabEntity;
import com.sydenor.widget.mytablayout.listener.OnTabSelectListener;
import ui.classify.ClassifyFragment;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.TabEntity;
import com.sydenor.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MainActivity extends BaseActivity<MainBinding, MainViewModel> {
    /**
     * Holds the activity so the anonymous tab listener and observer lambdas can pass it as context
     * and lifecycle owner.
     */
    public MainActivity activity = MainActivity.this;
    public List<Fragment> fragments;
    /**
     * Valid tabs are 0 to 3; 4 is used as the "no tab requested" value in onNewIntent.
     */
    public int targetTab;
    /**
     * tabTitles, selectedIcons and unselectedIcons are read by the same index in initTabs, so all
     * three must keep the same length and order as the fragments list.
     */
    public final String[] tabTitles = {"首页", "分类", "购物车", "我的"};
    public int[] unselectedIcons = {
            R.mipmap.shouye_false, R.mipmap.fenlei_false, R.mipmap.gouwuche_false, R.mipmap.wode_false
    };
    public int[] selectedIcons = {
            R.mipmap.shouye_true, R.mipmap.fenlei_true, R.mipmap.gouwuche_true, R.mipmap.wode_true
    };
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int f() {
        return 1;
    }

    /**
     * Starting at 0 makes the first back press always more than 2000 ms after it, so it shows the
     * toast instead of exiting.
     */
    public long lastBackPressTime = 0L;

    public static void selectTab(MainActivity activity, int position) {
        activity.showFragment(position);
    }

    /**
     * Runs and commits its own transaction before showFragment opens a second one; tags that were
     * never added return null and are skipped.
     */
    private void hideAllFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Each fragment is created once, and its list position is both its tab index and its tag.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new ZaltaTiaFragment());
        fragments.add(new MineFragment());
        showFragment(0);
    }

    /**
     * Example: choosing tab 2 for the first time finds no fragment tagged "2", so it adds
     * fragments.get(2) under that tag; later choices of tab 2 find it and only show it.
     */
    private void showFragment(int index) {
        hideAllFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // An index outside 0 to 3 makes fragments.get throw here.
            transaction.add(R.id.frameLayout, fragments.get(index), "" + index);
        }
        transaction.commit();
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Argument order is title, selected icon, unselected icon.
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        binding.mTabLayout.setTabData(tabEntities);
        binding.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(activity, position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            // A missing extra yields 4, which the check below treats as no tab change.
            targetTab = intent.getIntExtra("position", 4);
        }
        // Both the tab bar and the fragment are switched, but only when a real tab was requested
        // and it differs from the current one.
        if (targetTab != 4 && binding.mTabLayout.getCurrentTab() != targetTab) {
            binding.mTabLayout.setCurrentTab(targetTab);
            showFragment(targetTab);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: presses at 10000 ms and 11500 ms exit on the second; presses at 10000 ms
            // and 12500 ms show the toast twice and reset the timer.
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                return true;
            } else {
                // Ends the whole process; when the key is not back, the call falls through to
                // super.
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void e() {
        super.e();
        // Tied to the activity's lifecycle, so updates arrive only while it is active.
        viewModel.versionInfo.observe(activity, info -> {
            String currentVersion = String.valueOf(AppUtils.getVersionName(getApplicationContext()));
            // An exact string comparison, so any difference from the installed version name, in
            // either direction, shows the dialog.
            if (!info.getVersion().equals(currentVersion)) {
                UpdateDialogs.showUpdateDialog(activity, info);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(activity.getApplication()).onAppStart();
        UpdateDialogs.clearCachedApk(activity.getApplication());
    }

    @Override
    public MainViewModel g() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(activity, factory).get(MainViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        initFragments();
        initTabs();
        // When the root's focus changes, focus moves on to the divider, so after
        // dispatchTouchEvent gives the root focus the divider ends up holding it.
        binding.mRoot.setOnFocusChangeListener((v, hasFocus) -> {
            binding.mDivider.setClickable(true);
            binding.mDivider.setFocusable(true);
            binding.mDivider.setFocusableInTouchMode(true);
            binding.mDivider.requestFocusFromTouch();
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the keyboard check; other actions go to the window first and then
        // to onTouchEvent if it did not handle them.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                // view may be null; the instanceof test in isTouchOutsideEditText returns false
                // for it, so view is never dereferenced when null.
                if (isTouchOutsideEditText(view, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        binding.mRoot.setClickable(true);
                        binding.mRoot.setFocusable(true);
                        binding.mRoot.setFocusableInTouchMode(true);
                        binding.mRoot.requestFocusFromTouch();
                    }
                }
                return super.dispatchTouchEvent(ev);
            default:
                return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    /**
     * Example: an EditText at left 100, top 200, 300 wide and 50 high counts as inside only for x
     * in (100, 400) and y in (200, 250); touches on its edges count as outside. A non-EditText or
     * null view always yields false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return (ev.getX() <= left) || (ev.getX() >= right)
                    || (ev.getY() <= top) || (ev.getY() >= bottom);
        }
        return false;
    }
}
