/*
 * Holds the result of a personal real-name check: its state, two times, identity details, the
 * certification way and a list of attached document images. Each AttachsBean pairs a document
 * class with an image address, and the outer object keeps the list through getAttachs and
 * setAttachs. Both time fields are longs, and createdTime can be set from either an int or a long.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

public class PersonalCheckBean {
    // 审核状态
    private int authState;
    // 创建实名认证的时间
    private long createdTime;
    // 国籍
    private String nationality;
    // 证件类型
    private int certificateType;
    // 真实姓名
    private String reallyName;
    // 身份证号
    private String idCard;
    // 审核描述
    private String description;
    // 审核通过日期
    private long auditTime;
    // 认证方式
    private int certifyType;
    // 认证证照信息
    private List<AttachsBean> attachs;

    /**
     * Prints every field, including the ID number. The attachs list prints through its own
     * toString, and AttachsBean does not override toString, so each entry shows as its default
     * object text.
     */
    @Override
    public String toString() {
        return "PersonalCheckBean{" +
                "authState=" + authState +
                ", createdTime=" + createdTime +
                ", nationality='" + nationality + '\'' +
                ", certificateType=" + certificateType +
                ", reallyName='" + reallyName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", description='" + description + '\'' +
                ", auditTime=" + auditTime +
                ", certifyType=" + certifyType +
                ", attachs=" + attachs +
                '}';
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * This overload widens the int to long before storing it. Because both overloads exist, a call
     * with an int argument picks this one.
     */
    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The long overload takes the full range, and any value outside the int range has to go
     * through it.
     */
    public void setCreatedTime(long createdTime) {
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

    /**
     * Stores the caller's list reference directly, with no copy.
     */
    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * This is a static nested type, so entries can be created without a PersonalCheckBean
     * instance.
     */
    public static class AttachsBean {
        // 证照类型（1:身份证国徽面）2:身份证人像面  3:'个体工商认证证照
        private int attachFileClass;
        // 证照实名信息地址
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
