/*
 * Event for a recharge result that carries only a page index, set at construction and changeable
 * through setPageIndex.
 */
package com.fenbefen.QianBH.event;

/**
 * 充值结果事件
 */
public class RechargeEvent {
    private int pageIndex;

    public RechargeEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
