/*
 * Describes one personal signature: its image as base64 text or a file URL, ids, sort order, flags
 * and type, plus a checked flag. It implements Serializable, so every field, including a possibly
 * large base64 string, goes with it when it is serialized.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;

/**
 * 个人签名 bean 类
 **/
public class SignatureBean implements Serializable {
    private String fileBase64;
    private int fileID;
    private int sort;
    /**
     * The trailing comment gives 0 as the default signature, so an instance with this field unset
     * reads as the default.
     */
    private int isDefault; // 0默认签名 1签名
    private int signID; //签名id
    private int isInitSign;//是否系统初始化签名
    private String imageFileUrl;
    private String signName;
    /**
     * An unset signType reads as 0, which is the non-platform value listed in the comment.
     */
    private int signType; //签名类型 (0:非平台签名，1:平台代笔签名)
    /**
     * This is the only boolean field, and its accessors follow the boolean pattern isChecked and
     * setChecked.
     */
    private boolean isChecked;

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    /**
     * sort is stored as given, and nothing here orders a list by it.
     */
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

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }
}
