/*
 * Describes one balance flow record with its type codes, amount, balance after the trade, submit
 * time, remark, and the month and year it falls in. It only stores values and checks none of them.
 */
package com.fenbefen.QianBH.bean;

public class BalanceRecItemBean {
    private int recType;// 	int	E	1:充值 2:消费
    private int moneyFlowType;//	int	E	流水格式 充值：1:支付宝 2:微信 3:对公转账 消费
    private int flowMoney;// 	int	E	流水金额
    private int afterBalance;// 	int	E	交易后余额
    private int createdTime;// 	int	E	提交时间
    private String remark;// 	String	E	备注，本站、下载客户端、购买流量包
    /**
     * Month and year are kept on each record apart from createdTime; nothing here derives them
     * from it, so they have to be set separately.
     */
    private int month;
    private int year;

    /**
     * Lists every field; remark is wrapped in single quotes, so a null remark prints as
     * remark='null'.
     */
    @Override
    public String toString() {
        return "BalanceRecItemBean{" +
                "recType=" + recType +
                ", moneyFlowType=" + moneyFlowType +
                ", flowMoney=" + flowMoney +
                ", afterBalance=" + afterBalance +
                ", createdTime=" + createdTime +
                ", remark='" + remark + '\'' +
                ", month=" + month +
                ", year=" + year +
                '}';
    }

    public int getRecType() {
        return recType;
    }

    /**
     * Any int is accepted, and codes other than those documented on the field are stored
     * unchanged.
     */
    public void setRecType(int recType) {
        this.recType = recType;
    }

    public int getMoneyFlowType() {
        return moneyFlowType;
    }

    public void setMoneyFlowType(int moneyFlowType) {
        this.moneyFlowType = moneyFlowType;
    }

    public int getFlowMoney() {
        return flowMoney;
    }

    public void setFlowMoney(int flowMoney) {
        this.flowMoney = flowMoney;
    }

    public int getAfterBalance() {
        return afterBalance;
    }

    public void setAfterBalance(int afterBalance) {
        this.afterBalance = afterBalance;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
