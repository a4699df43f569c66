/*
 * Holds one bill record as a flat set of fields that spans several record kinds: the common type,
 * remark, quantity and trigger-time fields, then groups for sending, buying, gifting, expiry,
 * signing, sign freeze and receiving. It does not extend BaseBillDateBean but repeats its fields,
 * so it cannot be passed where that type or its subclasses are expected. Every field is only
 * written by its setter and read by its getter. No method checks, derives or links any value, and
 * toString prints all of them.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

/**
 * A new instance starts with every String field at null and every number at 0, so a group left
 * unset for a given record reads back as null or 0, never as an empty string.
 */
public class BillDetailBean {
    /**
     * billType is free text beside the numeric billTypeInt; the class never keeps the two in step,
     * so code that sets one and reads the other must fill both itself.
     */
    private String billType;//账单类型
    private String remark;//备注
    /**
     * qty, preQty and afterQty are stored independently and nothing enforces a relation between
     * them, so with preQty 10 and qty 5 an afterQty of 0 or 99 is accepted just the same.
     */
    private int qty;
    private int preQty;
    private int afterQty;
    /**
     * triggerTime is a long, while most date fields below are plain strings that no setter parses
     * or checks for a format.
     */
    private long triggerTime;
    /**
     * billTypeInt has no counterpart in BaseBillDateBean or its subclasses, so it cannot be filled
     * from them field by field and stays 0 unless set here.
     */
    private int billTypeInt;
    //----------------------------------------------------票据寄送出库实体
    private String sendDate;//寄送日期
    //----------------------------------------------------票据购入入库实体
    private double buyCost;//购入成本价
    private String buyOrderNo;//订单编号
    private String buyedDate;//购入日期
    private String buyPlatformAccount;//购买平台账号
    /**
     * The accessors keep this spelling, getBugExpirationDate and setBugExpirationDate, so renaming
     * the field means renaming both accessors and every caller.
     */
    private String bugExpirationDate;//过期日期
    private String buyStatus;//状态
    //----------------------------------------------------停用赠送出库实体
    private String toGiveObject;//送予的用户
    private String toLinkMan;//联系人
    private String toPhone;//联系电话
    private String givedDate;//赠送日期
    private String giveOrderNo;//订单号
    //----------------------------------------------------停用过期出库实体
    private long buyForLastTime;//存续时间
    /**
     * expiredDate, bugExpirationDate and expiredDateForReceived are separate strings; setting one
     * never touches the others, so each group keeps its own expiry.
     */
    private String expiredDate;//过期日期
    private String expiredOrderNo;//订单号
    //----------------------------------------------------票据注册赠送入库
    //使用上面注册的赠送日期
    //----------------------------------------------------票据签约出库实体
    private int frozenWithSignedNum;//同时出库冻结数
    /**
     * The two contract times are longs here, as in SignBean; that class differs only in its
     * string-typed totalSignCount.
     */
    private long contractCreatedTime;//合同创建日期
    private long contractEndTime;//合同默认终止日期
    private String contractStatus;//合同状态
    private String contractNo;//合同编号
    /**
     * totalSignCount is an int here but a String in SignBean, so moving a value between the two
     * needs a conversion such as Integer.parseInt, which throws NumberFormatException for null or
     * non-numeric text.
     */
    private int totalSignCount;//总共需要签约
    /**
     * Nothing bounds signedCount by totalSignCount or keeps unsignCount equal to their difference;
     * with a total of 5 and 2 signed, any unsignCount is still stored.
     */
    private int signedCount;//已经签约
    private String contractTitle;//合同名称
    //----------------------------------------------------票据签约冻结入库实体
    private String returnDate;//解冻日期
    private String returnOrderNo;//订单编号
    private int unsignCount;//未签约数量
    //----------------------------------------------------票据签约解冻入库实体
    //公用上面冻结返还数据
    //----------------------------------------------------票据收到票据入库
    private String receiveFromEnterprise;//来自公司
    private String receiveFromMan;//联系人
    private String receiveFromPhone;//联系电话
    private String receivedDate;//收件日期
    private String expiredDateForReceived;//过期日期
    private String receiveOrderNo;//订单号

    @Override
    public String toString() {
        // Joins all fields in declaration order. String values and totalSignCount are wrapped in
        // single quotes, and a null string prints as the word null, so an unset remark gives
        // remark='null'. Unset numbers print as 0.
        return "BillDetailBean{" +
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
                ", ReturnDate='" + returnDate + '\'' +
                ", ReturnOrderNo='" + returnOrderNo + '\'' +
                ", unsignCount=" + unsignCount +
                ", receiveFromEnterprise='" + receiveFromEnterprise + '\'' +
                ", receiveFromMan='" + receiveFromMan + '\'' +
                ", receiveFromPhone='" + receiveFromPhone + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", expiredDateForReceived='" + expiredDateForReceived + '\'' +
                ", receiveOrderNo='" + receiveOrderNo + '\'' +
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

    /**
     * Stores any double as given; negative, NaN or infinite costs are not rejected.
     */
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

    public int getTotalSignCount() {
        return totalSignCount;
    }

    /**
     * Any int is stored, including negatives or values below signedCount.
     */
    public void setTotalSignCount(int totalSignCount) {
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
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public int getUnsignCount() {
        return unsignCount;
    }

    /**
     * Stores the count unchanged; it is not recomputed from the sign counts.
     */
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
}
