/*
 * Holds the detail of one personal verification change: identity and contact fields, an int status
 * with its text statusDesc, change and audit times, and a list of photos. Each photo is a
 * UserIDPhotosBean that pairs an image URL with an int code, so one list can hold several kinds of
 * photo. It shares field names with PersonVerifyHistoryBean and PersonVerifyInfoBean but no type,
 * so values must be copied field by field to move between them.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 个人认证变更详情（api/InfoChange/GetUserInfoChangeLogDetail）。
 */
public class PersonVerifyChangeDetailBean {
    private String name;
    private String idCard;
    private String phone;
    private String certificateType;
    private String nationality;
    private int status;
    /**
     * This is set separately from status, so the two are not kept in agreement here.
     */
    private String statusDesc;
    private long changedTime;
    /**
     * This long reads 0 when it is never set, so an unset audit time looks the same as a real
     * value of 0.
     */
    private long auditTime;
    private List<UserIDPhotosBean> userIDPhotos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getChangedTime() {
        return changedTime;
    }

    public void setChangedTime(long changedTime) {
        this.changedTime = changedTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public List<UserIDPhotosBean> getUserIDPhotos() {
        return userIDPhotos;
    }

    public void setUserIDPhotos(List<UserIDPhotosBean> userIDPhotos) {
        this.userIDPhotos = userIDPhotos;
    }

    /**
     * This has the same shape as PersonVerifyInfoBean.IdPhotosBean without attachID, yet it is a
     * separate type, so the two cannot be used in place of each other.
     */
    public static class UserIDPhotosBean {
        private String imageUrl;
        /**
         * This int code is not interpreted here, and it reads 0 when unset.
         */
        private int personalIDPhotoEnum;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getPersonalIDPhotoEnum() {
            return personalIDPhotoEnum;
        }

        public void setPersonalIDPhotoEnum(int personalIDPhotoEnum) {
            this.personalIDPhotoEnum = personalIDPhotoEnum;
        }
    }
}
