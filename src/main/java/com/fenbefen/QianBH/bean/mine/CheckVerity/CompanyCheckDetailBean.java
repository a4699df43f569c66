/*
 * Holds the detail of one enterprise certification: status text, creation and audit times,
 * certification method, the legal representative's identity data, company name and code, rejection
 * reason, and references to uploaded documents and photos. It is a plain data holder: setters
 * store values as given and getters return them, with no validation or conversion. The times are
 * long values and the method is an int code held beside its text description, while each document
 * and photo field is a single string.
 */
package com.fenbefen.QianBH.bean.mine.CheckVerity;

/**
 * 企业 认证的详细信息
 */

public class CompanyCheckDetailBean {
    /**
     * Field names start with a capital letter, so each setter's lowercase parameter does not
     * shadow the field and can be assigned without this.
     */
    private String StatusDesc;//状态描述
    /**
     * Stays 0 when never set, as does AuditTime; this class does not fix the unit of these
     * numbers.
     */
    private long CreatedTime;//创建时间
    private String AuthTypeDesc;//认证方式描述
    private String RealName;//法人代表姓名
    private String IDCard;//法人代表身份证号码
    private String EName;//企业名称
    private String ECode;//企业代码
    /**
     * A numeric code whose readable form is in CertifyWayDesc. The two are set separately and
     * nothing keeps them in step, and an unset code reads as 0.
     */
    private int CertifyWay;//认证方式
    private String CertifyWayDesc;//认证方式描述
    private String LegalPerson;//企业法人
    private String LegalPersonIDCardNo;//企业法人ID卡号
    private long AuditTime;//审核时间
    /**
     * Set independently of the status fields, and nothing here clears it when the status changes.
     */
    private String UnPassReason;//未通过原因
    /**
     * Held as a single String, like the photo fields below; any grouping of several images inside
     * it is up to the caller.
     */
    private String BusinessLicenseList;//营业执照
    private String PowerOfAttorney;//授权委托书
    private String LegalPersonIDCardPhotos;//法人代表身份证照片
    private String AuthenticatorIDCardPhotos;//经办人身份证照片

    /**
     * Prints all seventeen fields in declaration order, with long and int values bare and strings
     * quoted. A bean with no method set shows CertifyWay=0, CertifyWayDesc='null'.
     */
    @Override
    public String toString() {
        return "CompanyCheckDetailBean{" +
                "StatusDesc='" + StatusDesc + '\'' +
                ", CreatedTime=" + CreatedTime +
                ", AuthTypeDesc='" + AuthTypeDesc + '\'' +
                ", RealName='" + RealName + '\'' +
                ", IDCard='" + IDCard + '\'' +
                ", EName='" + EName + '\'' +
                ", ECode='" + ECode + '\'' +
                ", CertifyWay=" + CertifyWay +
                ", CertifyWayDesc='" + CertifyWayDesc + '\'' +
                ", LegalPerson='" + LegalPerson + '\'' +
                ", LegalPersonIDCardNo='" + LegalPersonIDCardNo + '\'' +
                ", AuditTime=" + AuditTime +
                ", UnPassReason='" + UnPassReason + '\'' +
                ", BusinessLicenseList='" + BusinessLicenseList + '\'' +
                ", PowerOfAttorney='" + PowerOfAttorney + '\'' +
                ", LegalPersonIDCardPhotos='" + LegalPersonIDCardPhotos + '\'' +
                ", AuthenticatorIDCardPhotos='" + AuthenticatorIDCardPhotos + '\'' +
                '}';
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public long getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(long createdTime) {
        CreatedTime = createdTime;
    }

    public String getAuthTypeDesc() {
        return AuthTypeDesc;
    }

    public void setAuthTypeDesc(String authTypeDesc) {
        AuthTypeDesc = authTypeDesc;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIDCard() {
        return IDCard;
    }

    /**
     * The parameter idCard differs from the field IDCard only in case, which Java treats as a
     * distinct name.
     */
    public void setIDCard(String idCard) {
        IDCard = idCard;
    }

    public String getEName() {
        return EName;
    }

    public void setEName(String eName) {
        EName = eName;
    }

    public String getECode() {
        return ECode;
    }

    public void setECode(String eCode) {
        ECode = eCode;
    }

    public int getCertifyWay() {
        return CertifyWay;
    }

    public void setCertifyWay(int certifyWay) {
        CertifyWay = certifyWay;
    }

    public String getCertifyWayDesc() {
        return CertifyWayDesc;
    }

    public void setCertifyWayDesc(String certifyWayDesc) {
        CertifyWayDesc = certifyWayDesc;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        LegalPerson = legalPerson;
    }

    public String getLegalPersonIDCardNo() {
        return LegalPersonIDCardNo;
    }

    public void setLegalPersonIDCardNo(String legalPersonIDCardNo) {
        LegalPersonIDCardNo = legalPersonIDCardNo;
    }

    public long getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(long auditTime) {
        AuditTime = auditTime;
    }

    public String getUnPassReason() {
        return UnPassReason;
    }

    public void setUnPassReason(String unPassReason) {
        UnPassReason = unPassReason;
    }

    public String getBusinessLicenseList() {
        return BusinessLicenseList;
    }

    public void setBusinessLicenseList(String businessLicenseList) {
        BusinessLicenseList = businessLicenseList;
    }

    public String getPowerOfAttorney() {
        return PowerOfAttorney;
    }

    public void setPowerOfAttorney(String powerOfAttorney) {
        PowerOfAttorney = powerOfAttorney;
    }

    public String getLegalPersonIDCardPhotos() {
        return LegalPersonIDCardPhotos;
    }

    public void setLegalPersonIDCardPhotos(String legalPersonIDCardPhotos) {
        LegalPersonIDCardPhotos = legalPersonIDCardPhotos;
    }

    public String getAuthenticatorIDCardPhotos() {
        return AuthenticatorIDCardPhotos;
    }

    public void setAuthenticatorIDCardPhotos(String authenticatorIDCardPhotos) {
        AuthenticatorIDCardPhotos = authenticatorIDCardPhotos;
    }
}
