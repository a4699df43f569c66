/*
 * Holds one company member: id, real name, mobile phone and four int role flags, plus a selection
 * state and sort letters. Being Serializable, the whole object, including these last two fields,
 * can be written out with standard Java serialization.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

public class CompanyMemberBean implements Serializable {

    private int id;
    private String reallyName;
    private String mobilePhone;
    private int isSealManager;
    private int isELegal;
    private int isEAuthorize;
    private int isEContractManager;

    /**
     * isCheck and sortLetters are package-private, not private, so other classes in this package
     * can change them without going through the setters; they start as false and null.
     */
    boolean isCheck;
    String sortLetters;

    /**
     * The getter and setter are named isCheck and setCheck, so JavaBean tools see a property
     * called check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReallyName() {
        return reallyName;
    }

    public void setReallyName(String reallyName) {
        this.reallyName = reallyName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
