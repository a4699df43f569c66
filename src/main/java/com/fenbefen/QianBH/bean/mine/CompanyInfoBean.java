/*
 * Holds one record of an id, several strings, a long time, int counts and amounts, and int flags,
 * all behind plain getters and setters. Nothing adds, checks or links the counts, so
 * eUseableSignCount, eUsedTotalSign, eBalance and euTotalRecharge each keep only what was set;
 * every int starts at 0 and every String at null.
 */
package com.fenbefen.QianBH.bean.mine;

public class CompanyInfoBean {
    private int id;
    private String eName;
    private String eCode;
    private String legalPerson;
    /**
     * certifyTime is a long and reads 0 until set.
     */
    private long certifyTime;
    /**
     * eLogoBase64 is stored as the String given; no method encodes, decodes or checks it.
     */
    private String eLogoBase64;
    private String description;
    private int eUseableSignCount;
    private int eUsedTotalSign;
    /**
     * Amounts and counts are ints, limited to -2147483648 through 2147483647, and no method
     * rejects negatives.
     */
    private int eBalance;
    private int isOrgCertifier;
    private int euTotalRecharge;
    private String eAddress;
    private int isELegal;
    private int isEAuthorize;
    private int isEManager;
    private String eAccount;
    private int signType;
    private int enableSignTimesSend;
    private int isSetSignPwd;

    /**
     * The int flags here read 0 until set, and no method limits them to any set of values.
     */
    public int getIsOrgCertifier() {
        return isOrgCertifier;
    }

    public void setIsOrgCertifier(int isOrgCertifier) {
        this.isOrgCertifier = isOrgCertifier;
    }

    public int getIsSetSignPwd() {
        return isSetSignPwd;
    }

    public void setIsSetSignPwd(int isSetSignPwd) {
        this.isSetSignPwd = isSetSignPwd;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getters spelled getEName, getECode, getELogoBase64, getEUseableSignCount, getEUsedTotalSign,
     * getEBalance, getEAddress and getEAccount give JavaBeans property names with both capitals
     * kept, such as EName and EBalance, not the field spellings eName and eBalance.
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

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public long getCertifyTime() {
        return certifyTime;
    }

    public void setCertifyTime(long certifyTime) {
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

    /**
     * getEuTotalRecharge has a lowercase second letter, so the JavaBeans rule lowers the first and
     * the property name is euTotalRecharge, matching the field, unlike its neighbours.
     */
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

    public int getIsEManager() {
        return isEManager;
    }

    public void setIsEManager(int isEManager) {
        this.isEManager = isEManager;
    }

    public String getEAccount() {
        return eAccount;
    }

    public void setEAccount(String eAccount) {
        this.eAccount = eAccount;
    }

    public int getEnableSignTimesSend() {
        return enableSignTimesSend;
    }

    public void setEnableSignTimesSend(int enableSignTimesSend) {
        this.enableSignTimesSend = enableSignTimesSend;
    }
}
