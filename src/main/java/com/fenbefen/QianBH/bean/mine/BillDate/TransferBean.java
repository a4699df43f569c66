/*
 * Holds one card transfer record: the recipient, their contact name and phone, the transfer date
 * and the transfer order number, on top of BaseBillDateBean. All fields are strings with plain
 * getters and setters, so nothing here parses dates or validates the phone.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

/**
 * 转让记录
 */

public class TransferBean extends BaseBillDateBean {
    private String toGiveObject;//转卡对象
    private String toLinkMan;//对方联系人
    private String toPhone;//对方联系电话
    private String givedDate;
    private String giveOrderNo;//转卡流水号

    /**
     * Builds the text from the five fields of this class only, and any field never set appears as
     * 'null', for example toPhone='null'.
     */
    @Override
    public String toString() {
        return "TransferBean{" +
                "toGiveObject='" + toGiveObject + '\'' +
                ", toLinkMan='" + toLinkMan + '\'' +
                ", toPhone='" + toPhone + '\'' +
                ", givedDate='" + givedDate + '\'' +
                ", giveOrderNo='" + giveOrderNo + '\'' +
                '}';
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
}
