/*
 * Holds a result record made of identity strings, four lists of strings, int codes each paired
 * with a description string, two long timestamps and a reason string. Every method is a plain
 * getter or setter, so each code and its description are set on their own and nothing checks that
 * they agree. All fields start null or 0 until a setter runs.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

public class CompanyArtificialVerifyResultBean {
    private String realName;
    private String idCard;
    private String eName;
    private String eCode;
    private String legalPerson;
    private String legalPersonIDCardNo;
    /**
     * List setters store the caller's list object itself and getters return that same object, so
     * adding to or clearing a list through either reference changes what this bean holds; an unset
     * list is null, not empty, so callers must check before iterating.
     */
    private List<String> businessLicenseList;
    private List<String> powerOfAttorney;
    private List<String> legalPersonIDCardPhotos;
    private List<String> authenticatorIDCardPhotos;
    /**
     * status, authType and certifyWay are bare ints; no method limits them or fills statusDesc,
     * authTypeDesc or certifyWayDesc from them.
     */
    private int status;
    private String statusDesc;
    private int authType;
    private String authTypeDesc;
    private int certifyWay;
    private String certifyWayDesc;
    /**
     * Both timestamps are longs and read 0 until set; auditTime is not compared with createdTime.
     */
    private long createdTime;
    private long auditTime;
    private String unPassReason;

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Because the field is eName, the accessor is geteName; by the JavaBeans rule its property
     * name is eName, and likewise eCode, unlike CompanyInfoBean whose getEName yields EName.
     */
    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonIDCardNo() {
        return legalPersonIDCardNo;
    }

    public void setLegalPersonIDCardNo(String legalPersonIDCardNo) {
        this.legalPersonIDCardNo = legalPersonIDCardNo;
    }

    public List<String> getBusinessLicenseList() {
        return businessLicenseList;
    }

    public void setBusinessLicenseList(List<String> businessLicenseList) {
        this.businessLicenseList = businessLicenseList;
    }

    public List<String> getPowerOfAttorney() {
        return powerOfAttorney;
    }

    public void setPowerOfAttorney(List<String> powerOfAttorney) {
        this.powerOfAttorney = powerOfAttorney;
    }

    public List<String> getLegalPersonIDCardPhotos() {
        return legalPersonIDCardPhotos;
    }

    public void setLegalPersonIDCardPhotos(List<String> legalPersonIDCardPhotos) {
        this.legalPersonIDCardPhotos = legalPersonIDCardPhotos;
    }

    public List<String> getAuthenticatorIDCardPhotos() {
        return authenticatorIDCardPhotos;
    }

    public void setAuthenticatorIDCardPhotos(List<String> authenticatorIDCardPhotos) {
        this.authenticatorIDCardPhotos = authenticatorIDCardPhotos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getCertifyWay() {
        return certifyWay;
    }

    public void setCertifyWay(int certifyWay) {
        this.certifyWay = certifyWay;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getAuthTypeDesc() {
        return authTypeDesc;
    }

    public void setAuthTypeDesc(String authTypeDesc) {
        this.authTypeDesc = authTypeDesc;
    }

    public String getCertifyWayDesc() {
        return certifyWayDesc;
    }

    public void setCertifyWayDesc(String certifyWayDesc) {
        this.certifyWayDesc = certifyWayDesc;
    }

    /**
     * unPassReason is kept as the string given and is null until set.
     */
    public String getUnPassReason() {
        return unPassReason;
    }

    public void setUnPassReason(String unPassReason) {
        this.unPassReason = unPassReason;
    }
}
