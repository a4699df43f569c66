/*
 * Carries one balance detail entry as three plain values: an amount, a sign count and a success
 * time. There is no derived logic, and all three read 0 until set.
 */
package com.fenbefen.QianBH.bean;

/**
 * 余额明细中的一条记录。
 */
public class AmountDetailItemBean {
    private int payMoney;//消费金额
    private int rechargeSingCount;//签署次数
    /**
     * Stored as a long, so its unit is left to the code that formats it.
     */
    private long successTime;//成功时间

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getRechargeSingCount() {
        return rechargeSingCount;
    }

    public void setRechargeSingCount(int rechargeSingCount) {
        this.rechargeSingCount = rechargeSingCount;
    }

    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }
}
