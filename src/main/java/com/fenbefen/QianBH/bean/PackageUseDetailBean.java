/*
 * Groups package-usage items under one month, with a separate count field; the accessors store and
 * return values unchanged.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

/**
 * 套餐使用明细（按月分组）。
 */
public class PackageUseDetailBean {
    private List<PackageUseItemBean> items;
    /**
     * This is an int with no range check, and it reads 0 if it is never set.
     */
    private int month;
    /**
     * This is set on its own, so it need not equal items.size(), and items may still be null while
     * this holds a number.
     */
    private int monthCount;

    public List<PackageUseItemBean> getItems() {
        return items;
    }

    public void setItems(List<PackageUseItemBean> items) {
        this.items = items;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }
}
