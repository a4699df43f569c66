/*
 * Describes one template: its id, a second int id named fid, a name, a file access token, an int
 * file type, a use count and a check flag. All of these are plain fields, and the only mutable
 * state beyond the data is the check flag.
 */
package com.fenbefen.QianBH.bean;

/**
 * 模板。
 */
public class TemplateBean {
    private int id;
    private int fid;
    private String ptName;
    private String fileAccessToken;
    /**
     * This is an int code, unlike the String fileType in PackageUseItemBean, so the two cannot be
     * compared without converting one of them.
     */
    private int fileType;
    /**
     * This is never incremented here; it changes only through setUseCount.
     */
    private int useCount;
    /**
     * This starts false and changes only through setCheck, and each instance holds its own flag
     * apart from the template data.
     */
    private boolean check;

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

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
