package com.sydenor.widget.banner.indicator;

import android.view.View;

import com.sydenor.widget.banner.config.IndicatorConfig;
import com.sydenor.widget.banner.listener.OnPageChangeListener;

/**
 * A page indicator of a Banner: besides the page changes it is told the page count and current
 * page whenever the banner's pages change.
 */
public interface Indicator extends OnPageChangeListener {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageChanged(int count, int currentPosition);
}
