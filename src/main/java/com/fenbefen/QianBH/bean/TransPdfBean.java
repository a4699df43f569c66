/*
 * Carries one file's id, key, access token and size as plain fields with no checks. Because
 * fileSize is an int, it can hold at most 2147483647.
 */
package com.fenbefen.QianBH.bean;

public class TransPdfBean {
    private int fileID;
    private String fileKey;
    private String fileAccessToken;
    private int fileSize;

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
