/*
 * Event carrying one boolean, set at construction and changeable later, that tells receivers to
 * show or hide the tab.
 */
package com.fenbefen.QianBH.event;

/**
 * 显示/隐藏主页管理标签事件
 */
public class DisplayTabEvent {
    private boolean show;

    public DisplayTabEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
