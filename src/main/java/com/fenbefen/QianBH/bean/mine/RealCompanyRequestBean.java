/*
 * Collects the parameters for one company real-name request: company identity, the chosen
 * certification type and method, the legal person's identity and verification data, and a list of
 * certificate attachments. It implements Serializable, and under Java serialization rules a filled
 * attachs list serializes only if its CertificateBean entries are serializable too. Which
 * verification values apply (captcha, faceOrderNo or faceFileId) depends on the chosen way, and
 * nothing here enforces that. Every field is independent and set through its own setter.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 发起实名认证请求参数的 bean 类
 */

public class RealCompanyRequestBean implements Serializable {
    // 企业名称
    private String enterpriseName;
    // 企业名称缓存
    private String enterpriseNameCache;
    // 统一社会信用代码
    private String enterpriseCode;
    // 法人名称
    private String legalPerson;
    // 认证方式
    private int certifyType;
    // 认证方式 认证方法（1 多图证照认证 2 法人认证 3 经办人认证 4 单图证照认证）
    private int certifyMethod;
    // 法人证件号
    private String legalPersonCertificate;
    // 法人证件类型
    private int legalPIDCardType;
    // 法人证件国籍
    private String legalPNationality;
    // 法人认证方式
    private int checkWay;
    // 法人身份认证短信验证码
    private String captcha;
    // 生物认证后的OrderNo
    private String faceOrderNo;
    // 法人手机号码
    private String lpMobilePhone;
    // 组织类型
    private int organizationType;
    // 附件
    private List<CertificateBean> attachs;
    // 文件ID (人脸识别成功后获得)
    private int faceFileId;

    /**
     * faceFileId is an int, so it reads as 0 until it is set. It does not appear in the toString
     * output.
     */
    public int getFaceFileId() {
        return faceFileId;
    }

    public void setFaceFileId(int faceFileId) {
        this.faceFileId = faceFileId;
    }

    // 企业ID
    private int orgID;

    /**
     * orgID is declared among the methods rather than with the other fields. Like faceFileId, it
     * is not part of toString.
     */
    public int getOrgID() {
        return orgID;
    }

    public void setOrgID(int orgID) {
        this.orgID = orgID;
    }

    /**
     * The output includes the legal person's certificate number, the captcha and the phone number
     * in plain text. The attachs list prints through its own toString.
     */
    @Override
    public String toString() {
        return "RealCompanyRequestBean{" +
                "enterpriseName='" + enterpriseName + '\'' +
                ", enterpriseNameCache='" + enterpriseNameCache + '\'' +
                ", enterpriseCode='" + enterpriseCode + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", certifyType=" + certifyType +
                ", certifyMethod=" + certifyMethod +
                ", legalPersonCertificate='" + legalPersonCertificate + '\'' +
                ", legalPIDCardType=" + legalPIDCardType +
                ", legalPNationality='" + legalPNationality + '\'' +
                ", checkWay=" + checkWay +
                ", captcha='" + captcha + '\'' +
                ", faceOrderNo='" + faceOrderNo + '\'' +
                ", lpMobilePhone='" + lpMobilePhone + '\'' +
                ", organizationType=" + organizationType +
                ", attachs=" + attachs +
                '}';
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseNameCache() {
        return enterpriseNameCache;
    }

    /**
     * enterpriseNameCache is a separate field from enterpriseName, so setting one never changes
     * the other.
     */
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

    /**
     * The field comment lists the values 1 to 4, but the setter stores any int without checking
     * the range.
     */
    public void setCertifyMethod(int certifyMethod) {
        this.certifyMethod = certifyMethod;
    }

    public String getLegalPersonCertificate() {
        return legalPersonCertificate;
    }

    public void setLegalPersonCertificate(String legalPersonCertificate) {
        this.legalPersonCertificate = legalPersonCertificate;
    }

    public int getLegalPIDCardType() {
        return legalPIDCardType;
    }

    /**
     * legalPIDCardType and checkWay are plain ints with no values listed here, so an unset field
     * reads as 0.
     */
    public void setLegalPIDCardType(int legalPIDCardType) {
        this.legalPIDCardType = legalPIDCardType;
    }

    public String getLegalPNationality() {
        return legalPNationality;
    }

    public void setLegalPNationality(String legalPNationality) {
        this.legalPNationality = legalPNationality;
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

    public String getFaceOrderNo() {
        return faceOrderNo;
    }

    public void setFaceOrderNo(String faceOrderNo) {
        this.faceOrderNo = faceOrderNo;
    }

    public String getLpMobilePhone() {
        return lpMobilePhone;
    }

    public void setLpMobilePhone(String lpMobilePhone) {
        this.lpMobilePhone = lpMobilePhone;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public List<CertificateBean> getAttachs() {
        return attachs;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * request.
     */
    public void setAttachs(List<CertificateBean> attachs) {
        this.attachs = attachs;
    }
}
