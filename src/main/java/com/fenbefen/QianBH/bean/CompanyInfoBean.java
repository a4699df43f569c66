/*
 * Holds a full profile of one enterprise: identity and legal person, certification time, a base64
 * logo, description, address and account, sign usage and balance totals, and the current user's
 * four role flags. It is a plain holder whose setters store values as given. It has no toString,
 * so printing it gives the default Object form.
 */
package com.fenbefen.QianBH.bean;

public class CompanyInfoBean {

    private int id;
    private String eName;
    private String eCode;
    private String legalPerson;
    /**
     * certifyTime is an int, while ContractDetailBean keeps its times as longs, so the two cannot
     * be assumed to share a unit.
     */
    private int certifyTime;
    /**
     * The logo is kept as base64 text rather than as bytes, and decoding it is left to whoever
     * reads the field.
     */
    private String eLogoBase64;
    private String description;
    /**
     * Usable signs, used signs, balance and total recharge are separate ints. Nothing here keeps
     * them consistent; for example, the balance is not derived from the recharge total.
     */
    private int eUseableSignCount;
    private int eUsedTotalSign;
    private int eBalance;
    private int euTotalRecharge;
    private String eAddress;
    /**
     * These are the same four role flags as in BindedCompanyBean and BoundCompanyBean, stored as
     * ints with no range check.
     */
    private int isELegal;
    private int isEAuthorize;
    private int isEContractManager;
    private int isSealManager;
    private String eAccount;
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

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public int getCertifyTime() {
        return certifyTime;
    }

    public void setCertifyTime(int certifyTime) {
        this.certifyTime = certifyTime;
    }

    public String getELogoBase64() {
        return eLogoBase64;
    }

    public void setELogoBase64(String eLogoBase64) {
        this.eLogoBase64 = eLogoBase64;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEUseableSignCount() {
        return eUseableSignCount;
    }

    public void setEUseableSignCount(int eUseableSignCount) {
        this.eUseableSignCount = eUseableSignCount;
    }

    public int getEUsedTotalSign() {
        return eUsedTotalSign;
    }

    public void setEUsedTotalSign(int eUsedTotalSign) {
        this.eUsedTotalSign = eUsedTotalSign;
    }

    public int getEBalance() {
        return eBalance;
    }

    public void setEBalance(int eBalance) {
        this.eBalance = eBalance;
    }

    public int getEuTotalRecharge() {
        return euTotalRecharge;
    }

    public void setEuTotalRecharge(int euTotalRecharge) {
        this.euTotalRecharge = euTotalRecharge;
    }

    public String getEAddress() {
        return eAddress;
    }

    public void setEAddress(String eAddress) {
        this.eAddress = eAddress;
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

    /**
     * eAccount is read and written through getEAccount and setEAccount, following the capital-E
     * naming used for every e-prefixed field here.
     */
    public String getEAccount() {
        return eAccount;
    }

    public void setEAccount(String eAccount) {
        this.eAccount = eAccount;
    }
}
