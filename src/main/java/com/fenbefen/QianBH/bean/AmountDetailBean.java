/*
 * Holds one month's money totals and signing count, together with the list of balance records for
 * that month and year. It is a plain data holder: setters store values as given and getters return
 * them unchanged.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class AmountDetailBean {
    private int rechargeMoneyTotal;
    private int singCountTotal;//签署数量
    private int payMoneyTotal;//消费总计
    private int month;
    private int year;
    /**
     * Stays null until setBalanceRecList is called, since no empty list is created here.
     */
    private List<AmountDetailItemBean> balanceRecList;

    /**
     * Prints the record list under the label items instead of its field name, so a null list
     * prints as items=null.
     */
    @Override
    public String toString() {
        return "AmountDetailBean{" +
                "rechargeMoneyTotal=" + rechargeMoneyTotal +
                ", singCountTotal=" + singCountTotal +
                ", payMoneyTotal=" + payMoneyTotal +
                ", month=" + month +
                ", year=" + year +
                ", items=" + balanceRecList +
                '}';
    }

    public int getRechargeMoneyTotal() {
        return rechargeMoneyTotal;
    }

    public void setRechargeMoneyTotal(int rechargeMoneyTotal) {
        this.rechargeMoneyTotal = rechargeMoneyTotal;
    }

    public int getSingCountTotal() {
        return singCountTotal;
    }

    public void setSingCountTotal(int singCountTotal) {
        this.singCountTotal = singCountTotal;
    }

    public int getPayMoneyTotal() {
        return payMoneyTotal;
    }

    public void setPayMoneyTotal(int payMoneyTotal) {
        this.payMoneyTotal = payMoneyTotal;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by the
     * bean.
     */
    public List<AmountDetailItemBean> getBalanceRecList() {
        return balanceRecList;
    }

    public void setBalanceRecList(List<AmountDetailItemBean> balanceRecList) {
        this.balanceRecList = balanceRecList;
    }
}
