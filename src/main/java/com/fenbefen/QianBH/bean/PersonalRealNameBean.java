/*
 * Holds a person's real-name verification record: the auth state, name, nationality, id card
 * number, certificate and certify types, a description, and a list of attachments. Each attachment
 * is an AttachsBean that pairs an int class with an image URL. All int codes are stored exactly as
 * set, with no checks.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class PersonalRealNameBean {

    private int authState;
    /**
     * Stored as an int, so it can hold values only up to 2147483647.
     */
    private int createdTime;
    private String nationality;
    private int certificateType;
    private String reallyName;
    private String idCard;
    private String description;
    private int certifyType;
    /**
     * This is null until setAttachs is called, and getAttachs returns this same list, so any edit
     * a caller makes changes the bean.
     */
    private List<AttachsBean> attachs;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * Because it is static, it holds no reference to an outer PersonalRealNameBean and can be
     * created alone with new PersonalRealNameBean.AttachsBean().
     */
    public static class AttachsBean {

        private int attachFileClass;
        private String imgURL;

        public int getAttachFileClass() {
            return attachFileClass;
        }

        public void setAttachFileClass(int attachFileClass) {
            this.attachFileClass = attachFileClass;
        }

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }
    }
}
