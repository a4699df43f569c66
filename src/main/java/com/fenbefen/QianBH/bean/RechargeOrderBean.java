/*
 * Carries only a recharge order's status as an int; it reads 0 when unset, and no codes are
 * defined here.
 */
package com.fenbefen.QianBH.bean;

/**
 * 充值订单状态。
 */
public class RechargeOrderBean {
    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
