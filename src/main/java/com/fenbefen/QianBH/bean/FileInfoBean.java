/*
 * Holds one fetched file: its content as a single string, its original name, size, dimensions and
 * creation time. Width and height are strings while size is an int, so any arithmetic on the
 * dimensions needs parsing first. A null or non-numeric value fails at that parse rather than
 * here.
 */
package com.fenbefen.QianBH.bean;

/**
 * api/File/GetFileInfo 返回的文件内容。
 */
public class FileInfoBean {
    private long createdTime;
    private String fileBase64;//data URI
    private String fileHeight;
    private int fileSize;
    private String fileWidth;
    private String originFileName;

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public String getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(String fileHeight) {
        this.fileHeight = fileHeight;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(String fileWidth) {
        this.fileWidth = fileWidth;
    }

    public String getOriginFileName() {
        return originFileName;
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }
}
