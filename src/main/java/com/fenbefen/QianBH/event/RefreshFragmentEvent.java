/*
 * Carries two mutable ints, a main page index and a child page index. The constructor sets them
 * together, and each can be read or replaced on its own afterwards.
 */
package com.fenbefen.QianBH.event;

public class RefreshFragmentEvent {
    int pageIndex;//主界面
    int childPage;//子界面

    public RefreshFragmentEvent(int pageIndex, int childPage) {
        this.pageIndex = pageIndex;
        this.childPage = childPage;

    }

    public int getChildPage() {
        return childPage;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
