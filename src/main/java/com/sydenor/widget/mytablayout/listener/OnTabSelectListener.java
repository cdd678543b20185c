package com.sydenor.widget.mytablayout.listener;

/**
 * Told when the user taps a tab of CommonTabLayout: onTabSelect for a tab that was not the current
 * one, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
