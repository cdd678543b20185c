/*
 * Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components), which is not in
 * the build. Its only caller is the served SmartRefreshLayout kernel: DesignUtil.checkCoordinatorLayout
 * looks for an AppBarLayout child of a CoordinatorLayout and adds an OnOffsetChangedListener to it.
 * Without this class, every SmartRefreshLayout fails with NoClassDefFoundError when it is attached to a
 * window. The app has no AppBarLayout, so the listeners are kept and told nothing.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    /** Told the vertical offset of the bar when it scrolls. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
