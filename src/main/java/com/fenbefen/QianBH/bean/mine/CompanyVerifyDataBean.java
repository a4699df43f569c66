/*
 * Holds a set of strings and ints behind plain accessors and can be written by Java serialization,
 * since every field is a String or an int. No method validates, trims or combines any value.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape and adding or
 * removing a field stops older serialized copies from being read.
 */
public class CompanyVerifyDataBean implements Serializable {
    private String enterpriseName;
    /**
     * enterpriseNameCache is a separate field from enterpriseName; setting one never updates the
     * other, so any code relying on them matching must set both.
     */
    private String enterpriseNameCache;
    private String enterpriseCode;
    private String legalPerson;
    private int certifyType;
    private int certifyMethod;
    private String legalPersonCertificate;
    /**
     * certifyType, certifyMethod and checkWay are bare ints reading 0 until set; nothing restricts
     * them to particular values.
     */
    private int checkWay;
    private String captcha;
    private String lpMobilePhone;
    /**
     * faceFileId reads 0 until set, so this class alone cannot tell a stored 0 from an unset
     * value.
     */
    private int faceFileId;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseNameCache() {
        return enterpriseNameCache;
    }

    public void setEnterpriseNameCache(String enterpriseNameCache) {
        this.enterpriseNameCache = enterpriseNameCache;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public int getCertifyMethod() {
        return certifyMethod;
    }

    public void setCertifyMethod(int certifyMethod) {
        this.certifyMethod = certifyMethod;
    }

    public String getLegalPersonCertificate() {
        return legalPersonCertificate;
    }

    public void setLegalPersonCertificate(String legalPersonCertificate) {
        this.legalPersonCertificate = legalPersonCertificate;
    }

    public int getCheckWay() {
        return checkWay;
    }

    public void setCheckWay(int checkWay) {
        this.checkWay = checkWay;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getLpMobilePhone() {
        return lpMobilePhone;
    }

    public void setLpMobilePhone(String lpMobilePhone) {
        this.lpMobilePhone = lpMobilePhone;
    }

    public int getFaceFileId() {
        return faceFileId;
    }

    public void setFaceFileId(int faceFileId) {
        this.faceFileId = faceFileId;
    }
}
