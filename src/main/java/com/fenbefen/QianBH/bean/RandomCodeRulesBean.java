/*
 * Holds the details of a corporate transfer check: payer, payee, the payee's account number and a
 * time value, all stored as given.
 */
package com.fenbefen.QianBH.bean;

/**
 * 对公打款认证规则。
 */
public class RandomCodeRulesBean {
    private String moneyMaker;//打款方
    private String payee;//收款方
    /**
     * As a String, the account number keeps any leading zeros and may run longer than a long could
     * hold.
     */
    private String payeeNo;//银行帐号
    /**
     * This long is passed through with no unit conversion, and it reads 0 when it is unset.
     */
    private long poDate;

    public String getMoneyMaker() {
        return moneyMaker;
    }

    public void setMoneyMaker(String moneyMaker) {
        this.moneyMaker = moneyMaker;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayeeNo() {
        return payeeNo;
    }

    public void setPayeeNo(String payeeNo) {
        this.payeeNo = payeeNo;
    }

    public long getPoDate() {
        return poDate;
    }

    public void setPoDate(long poDate) {
        this.poDate = poDate;
    }
}
