/*
 * Wraps a face verification's person details under a single data field. The nested type carries a
 * name, an id card number and two file ids.
 */
package com.fenbefen.QianBH.bean;

/**
 * H5 刷脸认证信息。
 */
public class H5FaceVerifyInfoBean {
    private PersonInfoBean data;

    public PersonInfoBean getData() {
        return data;
    }

    public void setData(PersonInfoBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing H5FaceVerifyInfoBean instance.
     */
    public static class PersonInfoBean {
        /**
         * Both file ids are ints and read 0 until set.
         */
        private int backFileId;
        private int frontFileId;
        private String idCard;
        private String name;

        public int getBackFileId() {
            return backFileId;
        }

        public void setBackFileId(int backFileId) {
            this.backFileId = backFileId;
        }

        public int getFrontFileId() {
            return frontFileId;
        }

        public void setFrontFileId(int frontFileId) {
            this.frontFileId = frontFileId;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
