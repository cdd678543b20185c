package com.sydenor.widget.banner.listener;

/**
 * Told when a page of a Banner is tapped, with the page's item and its position in the list.
 */
public interface OnBannerListener<T> {
    void onBannerClick(T data, int position);
}
