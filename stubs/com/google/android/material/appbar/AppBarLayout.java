/*
 * Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components; not in the build's
 * offline repository), written from its only caller: SmartRefreshLayout's DesignUtil (jetified), which links
 * against it when a refresh layout is attached to a window and, inside a CoordinatorLayout, listens to each
 * AppBarLayout child's offset. The app itself never uses an AppBarLayout. A vertical LinearLayout that
 * reports its vertical offset to the listeners and its children's total height as the scroll range.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    /** Told the layout's vertical offset (0 = fully expanded, -getTotalScrollRange() = collapsed). */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    /** The height the bar can scroll away: the summed height of its children. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range += getChildAt(i).getHeight();
        }
        return range;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, Math.min(0, getTop()));
        }
    }
}
