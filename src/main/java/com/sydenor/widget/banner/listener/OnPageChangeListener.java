package com.sydenor.widget.banner.listener;

/**
 * Told of the page changes of a Banner, with positions in the adapter's list.
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
