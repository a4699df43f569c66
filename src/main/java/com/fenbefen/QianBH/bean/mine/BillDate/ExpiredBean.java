/*
 * Adds three expiry fields to the common bill fields inherited from BaseBillDateBean, each read
 * and written through a plain accessor.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class ExpiredBean extends BaseBillDateBean{
    /**
     * Same name and long type as BillDetailBean.buyForLastTime; no unit is fixed here.
     */
    private long buyForLastTime;//存续时间
    private String expiredDate;//过期日期
    private String expiredOrderNo;//订单号

    @Override
    public String toString() {
        // Prints only the three fields declared here; the inherited type, remark, counts and
        // trigger time are left out because super.toString() is not called.
        return "ExpiredBean{" +
                "buyForLastTime=" + buyForLastTime +
                ", expiredDate='" + expiredDate + '\'' +
                ", expiredOrderNo='" + expiredOrderNo + '\'' +
                '}';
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
}
