/*
 * Holds a user's verified personal data: a name, an ID number, a mobile number and a list of ID
 * photos. Each photo is an IdPhotosBean that carries an attachment id, an image URL and an int
 * code.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 个人认证信息（api/UserBaseInfo/GetUserInfo）。
 */
public class PersonVerifyInfoBean {
    private String reallyName;
    private String idCard;
    private String mobilePhone;
    /**
     * The list is kept by reference and is null until set, so callers must check for null before
     * iterating.
     */
    private List<IdPhotosBean> idPhotos;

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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<IdPhotosBean> getIdPhotos() {
        return idPhotos;
    }

    public void setIdPhotos(List<IdPhotosBean> idPhotos) {
        this.idPhotos = idPhotos;
    }

    public static class IdPhotosBean {
        /**
         * This int id is separate from imageUrl; it reads 0 if unset, which looks the same as a
         * real id of 0.
         */
        private int attachID;
        private String imageUrl;
        /**
         * This int code is not interpreted here.
         */
        private int personalIDPhotoEnum;

        public int getAttachID() {
            return attachID;
        }

        public void setAttachID(int attachID) {
            this.attachID = attachID;
        }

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
