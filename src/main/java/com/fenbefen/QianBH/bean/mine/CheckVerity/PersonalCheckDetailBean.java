/*
 * Holds the detail of one personal certification: status text, creation time, nationality,
 * certificate type, real name, ID number, phone, audit time, rejection reason and two photo
 * references. Values go in and come out unchanged through plain getters and setters with no
 * checks. Unlike the enterprise detail bean, AuditTime here is a String, while CreatedTime stays a
 * long.
 */
package com.fenbefen.QianBH.bean.mine.CheckVerity;

/**
 * 个人认证的详细信息
 */

public class PersonalCheckDetailBean {
    /**
     * Capitalized field names let each setter assign from a lowercase parameter without this, as
     * in CompanyCheckDetailBean.
     */
    private String StatusDesc;
    /**
     * Defaults to 0 when never set, and toString prints it as a bare number.
     */
    private long CreatedTime;
    private String Nationality;
    private String CertificateType;
    private String RealName;
    private String IDCard;
    private String Phone;
    /**
     * A String, so an unset audit time prints as 'null' rather than 0, unlike CreatedTime.
     */
    private String AuditTime;
    private String UnPassReason;
    private String IDCardPhotos;
    private String AuthenticatorIDCardPhotos;

    /**
     * Prints all eleven fields in declaration order and quotes every string. A bean with only
     * CreatedTime set to 5 would show CreatedTime=5 and 'null' for each string field.
     */
    @Override
    public String toString() {
        return "PersonalCheckDetailBean{" +
                "StatusDesc='" + StatusDesc + '\'' +
                ", CreatedTime=" + CreatedTime +
                ", Nationality='" + Nationality + '\'' +
                ", CertificateType='" + CertificateType + '\'' +
                ", RealName='" + RealName + '\'' +
                ", IDCard='" + IDCard + '\'' +
                ", Phone='" + Phone + '\'' +
                ", AuditTime='" + AuditTime + '\'' +
                ", UnPassReason='" + UnPassReason + '\'' +
                ", IDCardPhotos='" + IDCardPhotos + '\'' +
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

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(String certificateType) {
        CertificateType = certificateType;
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

    public void setIDCard(String idCard) {
        IDCard = idCard;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getUnPassReason() {
        return UnPassReason;
    }

    public void setUnPassReason(String unPassReason) {
        UnPassReason = unPassReason;
    }

    public String getIDCardPhotos() {
        return IDCardPhotos;
    }

    public void setIDCardPhotos(String idCardPhotos) {
        IDCardPhotos = idCardPhotos;
    }

    public String getAuthenticatorIDCardPhotos() {
        return AuthenticatorIDCardPhotos;
    }

    public void setAuthenticatorIDCardPhotos(String authenticatorIDCardPhotos) {
        AuthenticatorIDCardPhotos = authenticatorIDCardPhotos;
    }
}
