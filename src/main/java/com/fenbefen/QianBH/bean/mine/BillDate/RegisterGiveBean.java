/*
 * Adds a single date string, sendDate, to the common bill fields inherited from BaseBillDateBean.
 */
package com.fenbefen.QianBH.bean.mine.BillDate;

public class RegisterGiveBean extends BaseBillDateBean{
    private String sendDate;//赠送日期

    @Override
    public String toString() {
        // Prints sendDate only, leaving out all inherited fields.
        return "RegisterGiveBean{" +
                "sendDate='" + sendDate + '\'' +
                '}';
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
