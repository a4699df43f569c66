/*
 * Pairs one year with the months available in it, so a list of these gives a two-level choice of
 * year, then month.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 账单可选年月。
 */
public class SelectBillDateBean {
    private int year;
    /**
     * These are boxed Integers, so entries may be null, and unboxing a null entry throws
     * NullPointerException.
     */
    private List<Integer> months;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<Integer> getMonths() {
        return months;
    }

    public void setMonths(List<Integer> months) {
        this.months = months;
    }
}
