/*
 * Describes one contract in package-usage detail: a title, the file type and size as strings, and
 * a start time as a long.
 */
package com.fenbefen.QianBH.bean;

/**
 * 套餐使用明细中的一份合同。
 */
public class PackageUseItemBean {
    private String signTitle;
    private String fileType;
    /**
     * Because this is held as a String, any unit or formatting comes from whoever sets it, and
     * adding sizes together needs parsing first.
     */
    private String fileSize;
    /**
     * This long is passed through with no conversion, and it reads 0 when it is unset.
     */
    private long startTime;

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
