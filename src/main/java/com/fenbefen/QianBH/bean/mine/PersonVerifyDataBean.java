/*
 * Carries the authorised person's identity data for one verification request, and certifyType
 * decides which of the optional fields apply. Fields are set and read one at a time. Nothing here
 * checks that the field the chosen type needs has been filled.
 */
package com.fenbefen.QianBH.bean.mine;

public class PersonVerifyDataBean {
    private String realName;//企业授权人名称
    private String idCard; //企业授权人身份证号码
    private String mobilePhoneNo; //企业授权人手机号码
    private int certifyType; //认证方式（1:短信验证码认证、2:人脸认证、3:银行卡三要素认证）
    private String bankCardNo;//企业授权人银行卡号(三要素认证类型必填)
    private String captcha; //企业授权人对应短信验证码(短信认证实名验证必填)
    /**
     * This is an int, so an unset face file id reads as 0 rather than null, unlike the String
     * fields.
     */
    private int faceFileId; //文件ID (人脸识别成功后获得)(人脸识别验证必填)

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

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public int getFaceFileId() {
        return faceFileId;
    }

    public void setFaceFileId(int faceFileId) {
        this.faceFileId = faceFileId;
    }
}
