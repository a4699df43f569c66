/*
 * Carries the parameters for one file download: the file id, the type id, the directory to save
 * into, and a token. The accessors do no checking, so null strings and zero ids pass straight
 * through.
 */
package com.fenbefen.QianBH.bean;

public class DownloadFileBean {

    private int fileId;
    private String saveDir;
    private int typeId;
    private String token;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
