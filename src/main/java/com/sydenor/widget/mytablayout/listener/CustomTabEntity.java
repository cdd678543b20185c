package com.sydenor.widget.mytablayout.listener;

/**
 * One tab of CommonTabLayout: its title and the drawable ids of its icon when selected and when
 * not. An icon id of 0 means the tab shows its title only.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
