/*
 * Pairs a file name with its encoded content for one file of a batch download, held as two plain
 * strings.
 */
package com.fenbefen.QianBH.bean;

/**
 * 批量下载返回的文件。
 */
public class MultiDownloadDataBean {
    /**
     * Nothing here links this name to the media type inside the data URI held in fileBase64.
     */
    private String fileName;
    private String fileBase64;//data URI

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }
}
