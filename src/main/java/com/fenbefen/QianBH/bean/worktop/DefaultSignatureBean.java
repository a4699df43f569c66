/*
 * Holds one stored signature image: its id, image URL, file id and a write flag.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 描述：签名图片-实体类
 */
public class DefaultSignatureBean implements Serializable {


    /**
     * signID : 207
     * isWrite : false
     */

    private int signID;
    private String imageFileUrl;
    /**
     * A boolean here, unlike the three-valued int isWrite in ContractPositionBean; the
     * isWrite/setWrite accessors give the JavaBeans property "write".
     */
    private boolean isWrite;
    private int signFileId;

    public int getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(int signFileId) {
        this.signFileId = signFileId;
    }

    public boolean isWrite() {
        return isWrite;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public int getSignID() {
        return signID;
    }

    public void setSignID(int signID) {
        this.signID = signID;
    }
}
