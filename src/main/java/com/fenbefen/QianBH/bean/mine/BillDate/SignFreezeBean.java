/*
 * Adds an unfreeze date, an order number and an unsigned count to the common bill fields of
 * BaseBillDateBean.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class SignFreezeBean extends BaseBillDateBean {
    /**
     * The field names start with a capital, yet the accessors are getReturnDate and
     * getReturnOrderNo, matching the lower-case fields of BillDetailBean.
     */
    private String ReturnDate;//解冻日期
    private String ReturnOrderNo;//订单编号
    private int unsignCount;//未签约数量

    @Override
    public String toString() {
        return "SignFreezeBean{" +
                "ReturnDate='" + ReturnDate + '\'' +
                ", ReturnOrderNo='" + ReturnOrderNo + '\'' +
                ", unsignCount=" + unsignCount +
                '}';
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String returnDate) {
        // No this. prefix is needed because the parameter returnDate differs in case from the
        // field ReturnDate.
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
}
