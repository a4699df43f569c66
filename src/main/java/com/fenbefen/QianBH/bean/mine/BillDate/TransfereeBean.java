/*
 * Holds one record of a received transfer, seen from the receiving side: source organization, the
 * person who transferred and their phone, receive date, expiry date and receive order number,
 * extending BaseBillDateBean. Every field is a string that is set and read through plain accessors
 * with no checks, so this class does not enforce that the receive date comes before the expiry.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

/**
 * 受让人记录
 */

public class TransfereeBean extends BaseBillDateBean {
    private String receiveFromEnterprise;//受让来源机构
    private String receiveFromMan;//转让人
    private String receiveFromPhone;//转让人电话
    private String receivedDate;
    /**
     * Kept as text like receivedDate, so comparing the two dates needs parsing by the caller.
     */
    private String expiredDateForReceived;//到期日期
    private String receiveOrderNo;//受让流水号

    /**
     * Lists only these six fields, each in quotes. Inherited fields are left out, and unset ones
     * print as 'null'.
     */
    @Override
    public String toString() {
        return "TransfereeBean{" +
                "receiveFromEnterprise='" + receiveFromEnterprise + '\'' +
                ", receiveFromMan='" + receiveFromMan + '\'' +
                ", receiveFromPhone='" + receiveFromPhone + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", expiredDateForReceived='" + expiredDateForReceived + '\'' +
                ", receiveOrderNo='" + receiveOrderNo + '\'' +
                '}';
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
