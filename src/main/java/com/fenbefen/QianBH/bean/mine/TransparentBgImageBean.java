/*
 * Holds an image with its background removed, given both as a numeric file id and as a URL.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 去背景后的签名图片（api/File/ImageHandler）。
 */
public class TransparentBgImageBean {
    /**
     * The id and the URL are set separately, and nothing here checks that they refer to the same
     * file.
     */
    private int fileID;
    private String fileUrl;

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
