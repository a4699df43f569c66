/*
 * Carries the upload parameters for a personal real-name request: identity and contact data, the
 * certification type, verification values and a list of certificate images. It implements
 * Serializable, so its fields, including the acctchs list of CertificateBean entries, go with it
 * when it is serialized. The fields are independent and set one by one, and nothing here checks
 * them against each other.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 实名认证上传参数的 bean 类
 */

public class RealNameAuthRequestBean implements Serializable {
    // 姓名
    private String realName;
    // 身份证号
    private String idCard;
    // 手机号
    private String mobilePhoneNo;
    // 认证方式
    private int certifyType;
    // 国籍
    private String nationality;
    // 银行卡号
    private String bankCardNo;
    // 证件类型
    private int certificateType;
    //生物认证後的OrderNo
    private String faceOrderNo;
    // 短信验证码
    private String Captcha;
    // 是否直接实名认证成功(1:实名认证=1 2:三要素认证成功=2 )
    private int isPass;
    // 包含人像面和国徽面base64的图像List图证照集合
    private List<CertificateBean> acctchs;
    // 人脸 id
    private int faceFileId;

    /**
     * faceFileId reads as 0 until it is set, and it is the only field left out of toString.
     */
    public int getFaceFileId() {
        return faceFileId;
    }

    public void setFaceFileId(int faceFileId) {
        this.faceFileId = faceFileId;
    }

    /**
     * Prints every other field in plain text, including the ID card, the bank card and the
     * captcha.
     */
    @Override
    public String toString() {
        return "RealNameAuthRequestBean{" +
                "realName='" + realName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", mobilePhoneNo='" + mobilePhoneNo + '\'' +
                ", certifyType=" + certifyType +
                ", nationality='" + nationality + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", certificateType=" + certificateType +
                ", faceOrderNo='" + faceOrderNo + '\'' +
                ", Captcha='" + Captcha + '\'' +
                ", isPass=" + isPass +
                ", acctchs=" + acctchs +
                '}';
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

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * The captcha field is named Captcha with a capital C, while its accessors are getCaptcha and
     * setCaptcha.
     */
    public String getCaptcha() {
        return Captcha;
    }

    /**
     * The assignment needs no this. because the field Captcha and the parameter captcha differ in
     * case.
     */
    public void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    public String getFaceOrderNo() {
        return faceOrderNo;
    }

    public void setFaceOrderNo(String faceOrderNo) {
        this.faceOrderNo = faceOrderNo;
    }

    /**
     * The field comment lists 1 and 2 as pass values, and 0, the default, is neither of them.
     */
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public List<CertificateBean> getAcctchs() {
        return acctchs;
    }

    /**
     * Stores the given list reference without making a copy.
     */
    public void setAcctchs(List<CertificateBean> acctchs) {
        this.acctchs = acctchs;
    }
}
