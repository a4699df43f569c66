/*
 * Holds the converted PDF's id and access token. The id is boxed, so it stays null when the
 * response has none.
 */
package com.fenbefen.QianBH.bean;

/**
 * api/File/ConvertToPDF 返回的 PDF 文件。
 */
public class ConvertPdfResult {
    private String fileAccessToken;
    private Integer fileID;

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public Integer getFileID() {
        return fileID;
    }

    public void setFileID(Integer fileID) {
        this.fileID = fileID;
    }
}
