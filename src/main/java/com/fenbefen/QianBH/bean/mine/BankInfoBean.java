/*
 * Holds the receiving bank details for a corporate transfer check: bank, branch, account name,
 * account number, amount and a remark. Every field is a String that is stored and returned
 * unchanged, so validation and formatting are left to callers.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 对公打款收款银行信息（api/About/GetBankInfo）。
 */
public class BankInfoBean {
    private String bankName;//开户行
    private String bankBranch;//支行
    private String bankCardName;//户名
    /**
     * As a String, the account number keeps any leading zeros and spacing exactly as it was
     * received.
     */
    private String bankCardNo;//帐号
    /**
     * Because this is kept as a String, any arithmetic on the amount needs parsing, which fails on
     * text that is not a number.
     */
    private String paymentAmount;//打款金额
    private String bankTransferAuditRemark;//说明

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getBankTransferAuditRemark() {
        return bankTransferAuditRemark;
    }

    public void setBankTransferAuditRemark(String bankTransferAuditRemark) {
        this.bankTransferAuditRemark = bankTransferAuditRemark;
    }
}
