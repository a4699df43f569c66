/*
 * Holds the fields that the four bill subclasses shown (ExpiredBean, RegisterGiveBean, SignBean
 * and SignFreezeBean) share: type text, remark, three counts and a trigger time. Each subclass
 * overrides toString without calling super.toString(), so these values are printed only by this
 * class's own toString.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class BaseBillDateBean {
    private String billType;//账单类型
    private String remark;//备注
    /**
     * qty, preQty and afterQty are set separately and never checked against each other; preQty 10
     * with qty 5 accepts any afterQty.
     */
    private int qty;
    private int preQty;
    private int afterQty;
    private long triggerTime;

    @Override
    public String toString() {
        // An unset string prints as the word null, e.g. billType='null'.
        return "BaseBillDateBean{" +
                "billType='" + billType + '\'' +
                ", remark='" + remark + '\'' +
                ", qty=" + qty +
                ", preQty=" + preQty +
                ", afterQty=" + afterQty +
                ", triggerTime=" + triggerTime +
                '}';
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getPreQty() {
        return preQty;
    }

    public void setPreQty(int preQty) {
        this.preQty = preQty;
    }

    public int getAfterQty() {
        return afterQty;
    }

    public void setAfterQty(int afterQty) {
        this.afterQty = afterQty;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }
}
