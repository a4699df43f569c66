/*
 * Holds one draft file's record: ids, a name, its size, its last update time and an access token.
 * Each value is set and read through plain accessors with no checks. Size and update time are each
 * kept twice, once as an int and once as a String.
 */
package com.fenbefen.QianBH.bean;

public class DraftSignFileBean {

    private int id;
    private int fid;
    private String fileName;
    /**
     * fileSizeString and fileSize are set separately, and nothing here derives one from the other,
     * so a caller that changes one must also update the other to keep them in agreement.
     */
    private String fileSizeString;
    private int fileSize;
    private int updatedTime;
    private String updatedTimeString;
    private String fileAccessToken;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSizeString() {
        return fileSizeString;
    }

    public void setFileSizeString(String fileSizeString) {
        this.fileSizeString = fileSizeString;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(int updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdatedTimeString() {
        return updatedTimeString;
    }

    public void setUpdatedTimeString(String updatedTimeString) {
        this.updatedTimeString = updatedTimeString;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }
}
