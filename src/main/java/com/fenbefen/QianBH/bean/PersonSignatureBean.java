/*
 * Holds one saved signature as Base64 text, together with its file id, sort position, default flag
 * and sign id, for a multi-type list adapter.
 */
package com.fenbefen.QianBH.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonSignatureBean implements MultiItemEntity {

    private String fileBase64;
    private int fileID;
    private int sort;
    private int isDefault;
    private int signID;
    private int isInitSign;

    /**
     * The item type reported to the adapter is isInitSign itself, so signatures with different
     * isInitSign values get different view types, and setIsInitSign changes the type this method
     * reports.
     */
    @Override
    public int getItemType() {
        return isInitSign;
    }


    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSignID() {
        return signID;
    }

    public void setSignID(int signID) {
        this.signID = signID;
    }

    public int getIsInitSign() {
        return isInitSign;
    }

    public void setIsInitSign(int isInitSign) {
        this.isInitSign = isInitSign;
    }
}
