/*
 * Describes one entry in the list of enterprises a person is bound to. It has the same identity,
 * role flag, sign count and balance fields as BindedCompanyBean, plus the certifier account and
 * the time of binding. Values are stored and returned without checks or conversion.
 */
package com.fenbefen.QianBH.bean;

/**
 * 个人绑定的企业列表
 */
public class BoundCompanyBean {

    private int id;
    private String eName;
    private String eCode;
    /**
     * Role flags are plain ints, and the bean does not restrict them to any set of values.
     */
    private int isELegal;
    private int isEAuthorize;
    private int isEContractManager;
    private int isSealManager;
    /**
     * The usable sign count and the balance are ints, so they share the int range, and nothing
     * here stops a negative value.
     */
    private int eUseableSignCount;
    private int eBalance;

    private String eCertifierAccount;

    /**
     * Held as a long, unlike the int fields, so time values beyond the int range fit.
     */
    private long bindTime;

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    /**
     * Accessors use a capital E, so the field eCertifierAccount is reached through
     * getECertifierAccount.
     */
    public String getECertifierAccount() {
        return eCertifierAccount;
    }

    public void setECertifierAccount(String eCertifierAccount) {
        this.eCertifierAccount = eCertifierAccount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public int getIsELegal() {
        return isELegal;
    }

    public void setIsELegal(int isELegal) {
        this.isELegal = isELegal;
    }

    public int getIsEAuthorize() {
        return isEAuthorize;
    }

    public void setIsEAuthorize(int isEAuthorize) {
        this.isEAuthorize = isEAuthorize;
    }

    public int getIsEContractManager() {
        return isEContractManager;
    }

    public void setIsEContractManager(int isEContractManager) {
        this.isEContractManager = isEContractManager;
    }

    public int getIsSealManager() {
        return isSealManager;
    }

    public void setIsSealManager(int isSealManager) {
        this.isSealManager = isSealManager;
    }

    public int getEUseableSignCount() {
        return eUseableSignCount;
    }

    public void setEUseableSignCount(int eUseableSignCount) {
        this.eUseableSignCount = eUseableSignCount;
    }

    public int getEBalance() {
        return eBalance;
    }

    public void setEBalance(int eBalance) {
        this.eBalance = eBalance;
    }
}
