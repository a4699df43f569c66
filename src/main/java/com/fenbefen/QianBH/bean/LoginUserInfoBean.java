/*
 * Holds the logged-in user's profile, realname data, balance and signing counters as plain fields
 * with getters and setters. Because it is Serializable, it can be written to an object stream and
 * read back as a whole.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and an instance serialized earlier then fails to read
 * back with InvalidClassException.
 */
public class LoginUserInfoBean implements Serializable{

    private int id;
    private String uName;
    private int isRealName;
    private String reallyName;
    private String idCard;
    private int signType;
    private String uAvatar;
    private String mobilePhone;
    /**
     * Balances and counts are ints, so they hold whole numbers only and wrap past 2147483647 if a
     * caller adds to them without a check.
     */
    private int uBalance;
    private int useableSignCount;
    private int uTotalRecharge;
    private int usedTotalSign;
    private int idCardType;
    private int eCertifyStatus;
    private int eTotal;

    /**
     * The sign type int is stored as given, with no range check.
     */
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
     * Accessor names capitalize the field prefix, as in getUName for uName, getUBalance for
     * uBalance and getECertifyStatus for eCertifyStatus.
     */
    public String getUName() {
        return uName;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public String getReallyName() {
        return reallyName;
    }

    public void setReallyName(String reallyName) {
        this.reallyName = reallyName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getUBalance() {
        return uBalance;
    }

    public void setUBalance(int uBalance) {
        this.uBalance = uBalance;
    }

    public int getUseableSignCount() {
        return useableSignCount;
    }

    public void setUseableSignCount(int useableSignCount) {
        this.useableSignCount = useableSignCount;
    }

    public int getUsedTotalSign() {
        return usedTotalSign;
    }

    public void setUsedTotalSign(int usedTotalSign) {
        this.usedTotalSign = usedTotalSign;
    }

    public int getUTotalRecharge() {
        return uTotalRecharge;
    }

    public void setUTotalRecharge(int uTotalRecharge) {
        this.uTotalRecharge = uTotalRecharge;
    }

    public String getUAvatar() {
        return uAvatar;
    }

    public void setUAvatar(String uAvatar) {
        this.uAvatar = uAvatar;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public int getECertifyStatus() {
        return eCertifyStatus;
    }

    public void setECertifyStatus(int eCertifyStatus) {
        this.eCertifyStatus = eCertifyStatus;
    }

    public int getETotal() {
        return eTotal;
    }

    public void setETotal(int eTotal) {
        this.eTotal = eTotal;
    }
}
