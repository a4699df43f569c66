/*
 * Groups one month's balance records with the month number and that month's total, as plain fields
 * with no computation.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

/**
 * 余额使用明细（按月分组）。
 */
public class BalanceUseDetailBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<BalanceRecItemBean> balanceRecList;
    private int month;
    private int monthTotal;//月合计

    public List<BalanceRecItemBean> getBalanceRecList() {
        return balanceRecList;
    }

    public void setBalanceRecList(List<BalanceRecItemBean> balanceRecList) {
        this.balanceRecList = balanceRecList;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonthTotal() {
        return monthTotal;
    }

    public void setMonthTotal(int monthTotal) {
        this.monthTotal = monthTotal;
    }
}
