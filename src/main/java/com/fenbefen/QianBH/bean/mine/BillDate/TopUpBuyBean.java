/*
 * Holds one top-up purchase record: cost, order number, purchase date, platform account, expiry
 * date and status, added to what BaseBillDateBean provides. The getters and setters neither check
 * nor convert values, so every date and the status stay as the raw strings that were set.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

/**
 * 已充值购买记录
 */

public class TopUpBuyBean extends BaseBillDateBean {
    /**
     * Defaults to 0.0 until set, so an unset cost and a real zero cost look the same.
     */
    private double buyCost;//购买金额
    private String buyOrderNo;//购买流水号
    /**
     * 购买日期
     */
    private String buyedDate;
    private String buyPlatformAccount;//购买平台账号
    private String bugExpirationDate;//有限期至
    private String buyStatus;//交易状态

    /**
     * Prints only the fields declared in this class, not inherited ones. An unset string shows as
     * 'null' inside quotes, so buyCost=12.5 with no order number gives buyOrderNo='null'.
     */
    @Override
    public String toString() {
        return "TopUpBuyBean{" +
                "buyCost=" + buyCost +
                ", buyOrderNo='" + buyOrderNo + '\'' +
                ", buyedDate='" + buyedDate + '\'' +
                ", buyPlatformAccount='" + buyPlatformAccount + '\'' +
                ", bugExpirationDate='" + bugExpirationDate + '\'' +
                ", buyStatus='" + buyStatus + '\'' +
                '}';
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
}
