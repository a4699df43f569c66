/*
 * Serializable holder for the file record returned by the upload service, with plain getters and
 * setters for each field. The reply's top-level token is carried on the same object.
 */
package com.fenbefen.QianBH.utils.imageUtil;

import java.io.Serializable;

/**
 * 文件服务上传（api/File）返回的文件信息；token 取自返回结构顶层的 token
 */
public class UploadFileBean implements Serializable {

    /**
     * Numeric id of the uploaded file.
     */
    private int fileID;
    private String fileUrl;
    /**
     * fileToken and fileKey are separate from the top-level token, which is stored in the last
     * field.
     */
    private String fileToken;
    private String fileKey;
    /**
     * A numeric code; its values are not defined in this class.
     */
    private int fileType;
    private String fileData;//文件内容（base64）
    private String token;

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

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // fileData is left out, so printing the bean never includes the Base64 file content.
        return "UploadFileBean{" +
                "fileID=" + fileID +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileToken='" + fileToken + '\'' +
                ", fileKey='" + fileKey + '\'' +
                ", fileType=" + fileType +
                ", token='" + token + '\'' +
                '}';
    }
}
