/*
 * Supplies a text-only tab to FlycoTabLayout through CustomTabEntity, storing just the title
 * string.
 */
package com.fenbefen.QianBH.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签页标题（无图标）。
 */
public class TabEntity implements CustomTabEntity {
    private String tabTitle;

    public TabEntity(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    /**
     * Both icon getters return 0, which is never a valid Android resource id, so neither the
     * selected nor the unselected state gets an icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
