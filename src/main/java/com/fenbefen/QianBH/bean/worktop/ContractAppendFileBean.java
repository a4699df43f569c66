/*
 * Describes one supplementary file of a contract: its numeric id, name, token, URL and uploader,
 * all stored as given.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 合同补充文件。
 */
public class ContractAppendFileBean {
    private int fileId;
    private String fileName;
    /**
     * Token and URL are separate fields, so a caller can use either one; the class never builds
     * one from the other.
     */
    private String fileToken;
    private String fileUrl;
    private String fileSource;//上传方

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSource() {
        return fileSource;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }
}
