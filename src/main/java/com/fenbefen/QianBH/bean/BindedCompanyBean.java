/*
 * Holds the enterprise that a personal account is currently bound to: its id, name and code, four
 * int role flags for the current user, and its usable sign count and balance. It has the same nine
 * fields as BoundCompanyBean but no certifier account or bind time, and it only stores and returns
 * values.
 */
package com.fenbefen.QianBH.bean;

/**
 * 当前控制个人账户绑定的企业信息
 */
public class BindedCompanyBean {

    private int id;
    private String eName;
    private String eCode;
    /**
     * These four role flags are ints rather than booleans, so they hold whatever the caller sets,
     * and no range is checked.
     */
    private int isELegal;
    private int isEAuthorize;
    private int isEContractManager;
    private int isSealManager;
    private int eUseableSignCount;
    private int eBalance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessor names capitalise the E prefix, so eName is reached through getEName and setEName.
     */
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
