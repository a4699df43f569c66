/*
 * Tracks one local supplementary file by path and type, with a file id and token that start null
 * until set. fileType reads 0 until set.
 */
package com.fenbefen.QianBH.bean;

/**
 * 待上传的补充文件（本地）。
 */
public class LocalAppendFileBean {
    private Integer fileId;
    private String filePath;
    private String fileToken;
    private int fileType;

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
