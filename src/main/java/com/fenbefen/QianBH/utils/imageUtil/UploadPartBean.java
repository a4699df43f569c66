/*
 * Data holder for one part of a chunked file upload, with getters and setters and no logic.
 * UploadUtil.uploadPartFile creates it by re-serialising the data field of the server's reply and
 * parsing that JSON into this class.
 */
package com.fenbefen.QianBH.utils.imageUtil;

public class UploadPartBean {

    /**
     * Every field starts at null or zero until it is set or parsed, and no setter checks its
     * input.
     */
    private String fileUrl;
    /**
     * A long, so sizes beyond int's limit of 2,147,483,647 bytes still fit.
     */
    private long fileSize;
    private String filePath;
    private String fileData;
    private int partNumber;
    /**
     * Both status fields are plain ints; this class gives their values no meaning of its own.
     */
    private int partIsSuccess;
    private int fileIsSuccess;
    private int fileID;
    private String fileKey;
    private String fileAccessToken;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public int getPartIsSuccess() {
        return partIsSuccess;
    }

    public void setPartIsSuccess(int partIsSuccess) {
        this.partIsSuccess = partIsSuccess;
    }

    public int getFileIsSuccess() {
        return fileIsSuccess;
    }

    public void setFileIsSuccess(int fileIsSuccess) {
        this.fileIsSuccess = fileIsSuccess;
    }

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
}
