/*
 * Builds its tabs in a horizontal LinearLayout that fills the frame. setTabData copies the
 * entities and makes one weighted tab per entity in createTab, each a vertical LinearLayout with
 * an ImageView at index 0 and a TextView at index 1. updateTabSelection relies on that child order
 * to swap icons and title colours, and dispatchDraw checks the icon's visibility to decide whether
 * to draw the indicator. currentTab is shared by the tap handler, the selection update and
 * drawing; child i of tabsContainer must match entity i, which updateTabSelection reads.
 */
package com.sydenor.widget.mytablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydenor.widget.mytablayout.listener.CustomTabEntity;
import com.sydenor.widget.mytablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equally wide tabs, each an icon over a title (or a title alone when the entity's icon
 * ids are 0). The current tab shows its selected icon and the selected text colour; a row of
 * title-only tabs also draws a line under the current tab.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * ARGB colours; the selected colour is copied into indicatorPaint once in the constructor, so
     * a later change to selectedTextColor leaves the indicator colour as it was.
     */
    public int selectedTextColor = 0xFFDD7A56;
    public int unselectedTextColor = 0xFF666666;

    public LinearLayout tabsContainer;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is selected when data first arrives.
     */
    public int currentTab;
    public OnTabSelectListener listener;

    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int indicatorHeight;
    public int indicatorWidth;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indicator is drawn over the children in dispatchDraw.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tab row is the frame's only child and fills it.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(selectedTextColor);
        // Sizes are converted from dp to pixels once, at construction.
        indicatorHeight = dp(2);
        indicatorWidth = dp(20);
    }

    /**
     * Replaces the tabs with one per entity and selects the current tab again (the first one for
     * a new layout). The listener is not told.
     */
    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        if (tabEntitys != null) {
            tabEntities.addAll(tabEntitys);
        }
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Width 0 with weight 1 splits the row evenly: four tabs in a 400 px row get 100 px
            // each.
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
        // A shorter list that lacks the current index goes back to tab 0; with an empty list
        // currentTab is 0, no tab exists and dispatchDraw draws nothing.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        // There is no range check: an index outside the tabs leaves every tab unselected and
        // dispatchDraw draws nothing.
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public View createTab(final int position) {
        CustomTabEntity entity = tabEntities.get(position);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);

        // Either non-zero id counts as an icon; the ImageView is added even when gone, so the
        // title is always child 1.
        boolean hasIcon = entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0;
        ImageView iconView = new ImageView(getContext());
        iconView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        tab.addView(iconView, new LinearLayout.LayoutParams(dp(23), dp(23)));

        TextView titleView = new TextView(getContext());
        titleView.setText(entity.getTabTitle());
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        // A title under an icon is set smaller, 11 sp instead of 14.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasIcon ? 11 : 14);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (hasIcon) {
            titleParams.topMargin = dp(2);
        }
        tab.addView(titleView, titleParams);

        tab.setOnClickListener(v -> {
            // A tap on another tab updates the selection through setCurrentTab before onTabSelect;
            // a tap on the current tab only fires onTabReselect.
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        return tab;
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            ImageView iconView = (ImageView) tab.getChildAt(0);
            TextView titleView = (TextView) tab.getChildAt(1);
            boolean selected = i == position;
            CustomTabEntity entity = tabEntities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A zero id keeps the image already shown: a tab with only a selected icon keeps that
            // icon after it is deselected.
            if (icon != 0) {
                iconView.setImageResource(icon);
            }
            titleView.setTextColor(selected ? selectedTextColor : unselectedTextColor);
            // Lets state-list backgrounds on the tab follow the selection.
            tab.setSelected(selected);
        }
        // Redraws so dispatchDraw moves the indicator to the new tab.
        invalidate();
    }

    /**
     * Title-only tabs get a short line under the current tab.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab < 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(currentTab);
        // Only the current tab's icon is checked.
        if (tab.getChildAt(0).getVisibility() == View.VISIBLE) {
            return;
        }
        // tab.getLeft() is relative to tabsContainer, so the container's left is added to get
        // frame coordinates. Example: container at 0 and a 100 px tab at left 200 give center 250;
        // at density 1 the 20 px line spans 240 to 260.
        float center = tabsContainer.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
        // The line sits on the bottom padding edge and rises indicatorHeight above it.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    public int dp(float value) {
        // applyDimension returns a float and the cast truncates: 23 dp at density 2.5 is 57.5,
        // giving 57 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
