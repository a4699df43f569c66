/*
 * Holds one bill-detail record as plain mutable fields, each with a getter and setter, plus a
 * toString that prints them all. The fields fall into groups marked by the Chinese comments:
 * shared quantity and type data, then purchase, gift, validity period, contract sending and
 * contract receiving. No method reads one field to fill another, so nothing checks that the fields
 * of a record agree. Callers fill only the group that fits the record. Unset numbers stay 0 or
 * 0.0, and unset strings stay null.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class BillDateilBean {
    private String billType;
    private String remark;
    /**
     * No code here derives afterQty from preQty and qty, or checks the three against each other.
     * Each holds whatever the caller or deserializer stored, so 0 can mean either unset or a real
     * zero.
     */
    private int qty;
    private int preQty;
    private int afterQty;
    /**
     * Stored as a raw long with no unit or conversion applied in this class.
     */
    private long triggerTime;
    /**
     * Kept apart from the String billType: setting one never updates the other, so code that
     * branches on the type must read whichever one its source filled.
     */
    private int billTypeInt;

    //发送时的时间
    private String sendDate;
    //采购的字段
    private double buyCost;
    private String buyOrderNo;
    private String buyedDate;
    private String buyPlatformAccount;
    /**
     * The field and its accessors share this exact spelling, so JavaBeans property naming exposes
     * it as bugExpirationDate.
     */
    private String bugExpirationDate;
    private String buyStatus;

    //赠送的字段
    private String toGiveObject;
    private String toLinkMan;
    private String toPhone;
    private String givedDate;
    private String giveOrderNo;

    //购买有效期字段
    private long buyForLastTime;
    private String expiredDate;
    private String expiredOrderNo;
    private int frozenWithSignedNum;

    //合同模块，签署发送合同时
    private long contractCreatedTime;
    private long contractEndTime;
    private String contractStatus;
    private String contractNo;
    /**
     * A String, while signedCount and unsignCount are ints. Arithmetic that combines them must
     * parse this first, and Integer.parseInt on null or non-numeric text throws
     * NumberFormatException.
     */
    private String totalSignCount;
    private int signedCount;
    private String contractTitle;
    /**
     * Unlike the other fields, this one and ReturnOrderNo start with a capital letter. Their
     * getters and setters still form the bean properties returnDate and returnOrderNo, but
     * toString prints the fields' own names, ReturnDate and ReturnOrderNo.
     */
    private String  ReturnDate;
    private String ReturnOrderNo;

    private int unsignCount;

    //签收合同时
    private String receiveFromEnterprise;
    private String receiveFromMan;
    private String receiveFromPhone;
    private String receivedDate;
    /**
     * Separate from expiredDate in the validity group, so setting one leaves the other unchanged.
     */
    private String expiredDateForReceived;
    private String receiveOrderNo;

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

    public int getBillTypeInt() {
        return billTypeInt;
    }

    public void setBillTypeInt(int billTypeInt) {
        this.billTypeInt = billTypeInt;
    }



    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public double getBuyCost() {
        return buyCost;
    }

    public void setBuyCost(double buyCost) {
        this.buyCost = buyCost;
    }

    public String getBuyOrderNo() {
        return buyOrderNo;
    }

    public void setBuyOrderNo(String buyOrderNo) {
        this.buyOrderNo = buyOrderNo;
    }

    public String getBuyedDate() {
        return buyedDate;
    }

    public void setBuyedDate(String buyedDate) {
        this.buyedDate = buyedDate;
    }

    public String getBuyPlatformAccount() {
        return buyPlatformAccount;
    }

    public void setBuyPlatformAccount(String buyPlatformAccount) {
        this.buyPlatformAccount = buyPlatformAccount;
    }

    public String getBugExpirationDate() {
        return bugExpirationDate;
    }

    public void setBugExpirationDate(String bugExpirationDate) {
        this.bugExpirationDate = bugExpirationDate;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getToGiveObject() {
        return toGiveObject;
    }

    public void setToGiveObject(String toGiveObject) {
        this.toGiveObject = toGiveObject;
    }

    public String getToLinkMan() {
        return toLinkMan;
    }

    public void setToLinkMan(String toLinkMan) {
        this.toLinkMan = toLinkMan;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getGivedDate() {
        return givedDate;
    }

    public void setGivedDate(String givedDate) {
        this.givedDate = givedDate;
    }

    public String getGiveOrderNo() {
        return giveOrderNo;
    }

    public void setGiveOrderNo(String giveOrderNo) {
        this.giveOrderNo = giveOrderNo;
    }

    public long getBuyForLastTime() {
        return buyForLastTime;
    }

    public void setBuyForLastTime(long buyForLastTime) {
        this.buyForLastTime = buyForLastTime;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getExpiredOrderNo() {
        return expiredOrderNo;
    }

    public void setExpiredOrderNo(String expiredOrderNo) {
        this.expiredOrderNo = expiredOrderNo;
    }

    public int getFrozenWithSignedNum() {
        return frozenWithSignedNum;
    }

    public void setFrozenWithSignedNum(int frozenWithSignedNum) {
        this.frozenWithSignedNum = frozenWithSignedNum;
    }

    public long getContractCreatedTime() {
        return contractCreatedTime;
    }

    public void setContractCreatedTime(long contractCreatedTime) {
        this.contractCreatedTime = contractCreatedTime;
    }

    public long getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(long contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getTotalSignCount() {
        return totalSignCount;
    }

    public void setTotalSignCount(String totalSignCount) {
        this.totalSignCount = totalSignCount;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    /**
     * No this. prefix is needed here, because the parameter returnDate differs in case from the
     * field ReturnDate and the bare name already refers to the field.
     */
    public void setReturnDate(String returnDate) {
        ReturnDate = returnDate;
    }

    public String getReturnOrderNo() {
        return ReturnOrderNo;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        ReturnOrderNo = returnOrderNo;
    }

    public int getUnsignCount() {
        return unsignCount;
    }

    public void setUnsignCount(int unsignCount) {
        this.unsignCount = unsignCount;
    }

    public String getReceiveFromEnterprise() {
        return receiveFromEnterprise;
    }

    public void setReceiveFromEnterprise(String receiveFromEnterprise) {
        this.receiveFromEnterprise = receiveFromEnterprise;
    }

    public String getReceiveFromMan() {
        return receiveFromMan;
    }

    public void setReceiveFromMan(String receiveFromMan) {
        this.receiveFromMan = receiveFromMan;
    }

    public String getReceiveFromPhone() {
        return receiveFromPhone;
    }

    public void setReceiveFromPhone(String receiveFromPhone) {
        this.receiveFromPhone = receiveFromPhone;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getExpiredDateForReceived() {
        return expiredDateForReceived;
    }

    public void setExpiredDateForReceived(String expiredDateForReceived) {
        this.expiredDateForReceived = expiredDateForReceived;
    }

    public String getReceiveOrderNo() {
        return receiveOrderNo;
    }

    public void setReceiveOrderNo(String receiveOrderNo) {
        this.receiveOrderNo = receiveOrderNo;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. An unset remark therefore
        // prints as remark='null', which cannot be told apart from the literal text null. With qty
        // set to 5 and nothing else set, the output contains qty=5, preQty=0 and buyCost=0.0.
        return "BillDateilBean{" +
                "billType='" + billType + '\'' +
                ", remark='" + remark + '\'' +
                ", qty=" + qty +
                ", preQty=" + preQty +
                ", afterQty=" + afterQty +
                ", triggerTime=" + triggerTime +
                ", billTypeInt=" + billTypeInt +
                ", sendDate='" + sendDate + '\'' +
                ", buyCost=" + buyCost +
                ", buyOrderNo='" + buyOrderNo + '\'' +
                ", buyedDate='" + buyedDate + '\'' +
                ", buyPlatformAccount='" + buyPlatformAccount + '\'' +
                ", bugExpirationDate='" + bugExpirationDate + '\'' +
                ", buyStatus='" + buyStatus + '\'' +
                ", toGiveObject='" + toGiveObject + '\'' +
                ", toLinkMan='" + toLinkMan + '\'' +
                ", toPhone='" + toPhone + '\'' +
                ", givedDate='" + givedDate + '\'' +
                ", giveOrderNo='" + giveOrderNo + '\'' +
                ", buyForLastTime=" + buyForLastTime +
                ", expiredDate='" + expiredDate + '\'' +
                ", expiredOrderNo='" + expiredOrderNo + '\'' +
                ", frozenWithSignedNum=" + frozenWithSignedNum +
                ", contractCreatedTime=" + contractCreatedTime +
                ", contractEndTime=" + contractEndTime +
                ", contractStatus='" + contractStatus + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", totalSignCount='" + totalSignCount + '\'' +
                ", signedCount=" + signedCount +
                ", contractTitle='" + contractTitle + '\'' +
                ", ReturnDate='" + ReturnDate + '\'' +
                ", ReturnOrderNo='" + ReturnOrderNo + '\'' +
                ", unsignCount=" + unsignCount +
                ", receiveFromEnterprise='" + receiveFromEnterprise + '\'' +
                ", receiveFromMan='" + receiveFromMan + '\'' +
                ", receiveFromPhone='" + receiveFromPhone + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", expiredDateForReceived='" + expiredDateForReceived + '\'' +
                ", receiveOrderNo='" + receiveOrderNo + '\'' +
                '}';
    }
}
