/*
 * Carries a certification record whose twenty fields and accessors match
 * VerifyAfterChangeDetailBean one for one: eCode and eName, legal person details, certify time,
 * type, method and description, certifier details, serial number, grantee, start and end times,
 * and four string lists. Being a separate type, it cannot be assigned to or from that class; data
 * is copied field by field. No accessor checks, converts or copies its value.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * getECode and getEName map to the java.beans properties ECode and EName, although the backing
 * fields are spelled eCode and eName.
 */
public class VerifyBeforeChangeDetailBean {
    private String eCode;
    private String eName;
    private String legalPerson;
    private String legalPersonNo;
    /**
     * The four time fields are ints with a ceiling of 2147483647; endTime may be set below
     * startTime, since nothing compares them.
     */
    private int certifyTime;
    private int createdTime;
    /**
     * Any int is stored for certifyType or certifyMethod; this class defines no allowed values.
     */
    private int certifyType;
    private int certifyMethod;
    private String certifyDesc;
    private String certifier;
    private String certifierAccount;
    private String certifierIDCard;
    private String serialNo;
    private String grantee;
    private int startTime;
    private int endTime;
    /**
     * Each list is null until its setter runs, so reading one on a fresh instance needs a null
     * check before iterating.
     */
    private List<String> licensePhoto;
    private List<String> handPhoto;
    private List<String> powerOfAttorney;
    private List<String> legalPersonIDPhotos;

    public String getECode() {
        return eCode;
    }

    /**
     * Parameters are capitalised while fields are not, so this. is what directs each assignment to
     * the field.
     */
    public void setECode(String ECode) {
        this.eCode = ECode;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String EName) {
        this.eName = EName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String LegalPerson) {
        this.legalPerson = LegalPerson;
    }

    public String getLegalPersonNo() {
        return legalPersonNo;
    }

    public void setLegalPersonNo(String LegalPersonNo) {
        this.legalPersonNo = LegalPersonNo;
    }

    public int getCertifyTime() {
        return certifyTime;
    }

    public void setCertifyTime(int CertifyTime) {
        // Zero or negative values are stored as given.
        this.certifyTime = CertifyTime;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int CreatedTime) {
        this.createdTime = CreatedTime;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int CertifyType) {
        this.certifyType = CertifyType;
    }

    public int getCertifyMethod() {
        return certifyMethod;
    }

    public void setCertifyMethod(int CertifyMethod) {
        this.certifyMethod = CertifyMethod;
    }

    public String getCertifyDesc() {
        return certifyDesc;
    }

    public void setCertifyDesc(String CertifyDesc) {
        this.certifyDesc = CertifyDesc;
    }

    public String getCertifier() {
        return certifier;
    }

    public void setCertifier(String Certifier) {
        this.certifier = Certifier;
    }

    public String getCertifierAccount() {
        return certifierAccount;
    }

    public void setCertifierAccount(String CertifierAccount) {
        this.certifierAccount = CertifierAccount;
    }

    public String getCertifierIDCard() {
        return certifierIDCard;
    }

    public void setCertifierIDCard(String CertifierIDCard) {
        this.certifierIDCard = CertifierIDCard;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.serialNo = SerialNo;
    }

    public String getGrantee() {
        return grantee;
    }

    public void setGrantee(String Grantee) {
        this.grantee = Grantee;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int StartTime) {
        this.startTime = StartTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int EndTime) {
        this.endTime = EndTime;
    }

    public List<String> getLicensePhoto() {
        // Hands back the held list, not a copy, so edits through the result alter this bean's
        // data.
        return licensePhoto;
    }

    public void setLicensePhoto(List<String> LicensePhoto) {
        // Stores the caller's list reference, so changes the caller makes later appear through
        // getLicensePhoto.
        this.licensePhoto = LicensePhoto;
    }

    public List<String> getHandPhoto() {
        return handPhoto;
    }

    public void setHandPhoto(List<String> HandPhoto) {
        this.handPhoto = HandPhoto;
    }

    public List<String> getPowerOfAttorney() {
        return powerOfAttorney;
    }

    public void setPowerOfAttorney(List<String> PowerOfAttorney) {
        this.powerOfAttorney = PowerOfAttorney;
    }

    public List<String> getLegalPersonIDPhotos() {
        return legalPersonIDPhotos;
    }

    public void setLegalPersonIDPhotos(List<String> LegalPersonIDPhotos) {
        this.legalPersonIDPhotos = LegalPersonIDPhotos;
    }
}
