/*
 * Holds one flat record of int amounts, ids and flags plus two strings, with a toString that
 * writes every field in declaration order. Nothing besides toString reads the fields, and no
 * method computes or checks qty, preQty and afterQty against each other; each keeps the value last
 * set.
 */
package com.fenbefen.QianBH.bean.mine;

public class BillBean {
    private int id;
    private int sType;
    private String inOutFlag;
    private int qty;
    private int preQty;
    private int afterQty;
    private String subject;
    /**
     * triggerTime is an int, so its range is -2147483648 to 2147483647; BillListBean keeps a field
     * of the same name as a long.
     */
    private int triggerTime;
    private int uid;
    /**
     * Each of these id fields reads 0 until set; the class sets no other default.
     */
    private int eid;
    private int isJobMake;
    private int contractID;
    private int rechargeID;
    private int useablesignID;
    private int giveID;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are written bare; for a bean with only id
        // set to 7, the text begins BillBean{id=7, sType=0, inOutFlag='null', because an unset
        // String concatenates as null.
        return "BillBean{" +
                "id=" + id +
                ", sType=" + sType +
                ", inOutFlag='" + inOutFlag + '\'' +
                ", qty=" + qty +
                ", preQty=" + preQty +
                ", afterQty=" + afterQty +
                ", subject='" + subject + '\'' +
                ", triggerTime=" + triggerTime +
                ", uid=" + uid +
                ", eid=" + eid +
                ", isJobMake=" + isJobMake +
                ", contractID=" + contractID +
                ", rechargeID=" + rechargeID +
                ", useablesignID=" + useablesignID +
                ", giveID=" + giveID +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Under the JavaBeans naming rule, getSType and setSType give a property named SType, since
     * two leading capitals are kept, not sType as the field is spelled.
     */
    public int getSType() {
        return sType;
    }

    public void setSType(int sType) {
        this.sType = sType;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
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

    public int getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getIsJobMake() {
        return isJobMake;
    }

    public void setIsJobMake(int isJobMake) {
        this.isJobMake = isJobMake;
    }

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }

    public int getRechargeID() {
        return rechargeID;
    }

    public void setRechargeID(int rechargeID) {
        this.rechargeID = rechargeID;
    }

    public int getUseablesignID() {
        return useablesignID;
    }

    public void setUseablesignID(int useablesignID) {
        this.useablesignID = useablesignID;
    }

    public int getGiveID() {
        return giveID;
    }

    public void setGiveID(int giveID) {
        this.giveID = giveID;
    }
}
