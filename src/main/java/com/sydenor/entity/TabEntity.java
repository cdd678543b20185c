/*
 * Tab model for the custom tab layout. It supplies each tab's title and the two icon values the
 * layout reads for the selected and unselected states.
 */
package com.sydenor.entity;

import com.sydenor.widget.mytablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    /**
     * Use this constructor when the tab shows icons.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * The icon fields are assigned their own values, so for a tab built this way they keep the int
     * default of 0 and both icon getters return 0.
     */
    public TabEntity(String title) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
