/*
 * Holds one flat record like BillBean but adds a description string and an int form of the in/out
 * flag, keeps triggerTime as a long, and writes all ten fields in toString. No method ties one
 * field to another.
 */
package com.fenbefen.QianBH.bean.mine;

public class BillListBean {
    private int id;
    private int sType;
    private String sTypeDesc;
    private String inOutFlag;
    /**
     * inOutFlag and inOutFlagInt are stored separately; setting one leaves the other as it was, so
     * a caller must set both to keep them matching.
     */
    private int inOutFlagInt;
    private int qty;
    private int preQty;
    private int afterQty;
    private String subject;
    private long triggerTime;

    @Override
    public String toString() {
        // For a bean with qty 3 and nothing else set, the output contains sTypeDesc='null', qty=3
        // and triggerTime=0, since unset Strings print as null and numbers as 0.
        return "BillListBean{" +
                "id=" + id +
                ", sType=" + sType +
                ", sTypeDesc='" + sTypeDesc + '\'' +
                ", inOutFlag='" + inOutFlag + '\'' +
                ", inOutFlagInt=" + inOutFlagInt +
                ", qty=" + qty +
                ", preQty=" + preQty +
                ", afterQty=" + afterQty +
                ", subject='" + subject + '\'' +
                ", triggerTime=" + triggerTime +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSType() {
        return sType;
    }

    public void setSType(int sType) {
        this.sType = sType;
    }

    /**
     * By the JavaBeans rule this accessor pair yields the property name STypeDesc, with both
     * leading capitals kept.
     */
    public String getSTypeDesc() {
        return sTypeDesc;
    }

    public void setSTypeDesc(String sTypeDesc) {
        this.sTypeDesc = sTypeDesc;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public int getInOutFlagInt() {
        return inOutFlagInt;
    }

    public void setInOutFlagInt(int inOutFlagInt) {
        this.inOutFlagInt = inOutFlagInt;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }
}
