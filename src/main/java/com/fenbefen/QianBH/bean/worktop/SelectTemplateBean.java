/*
 * Describes one contract template entry. It holds an id, name, type, flow folder name and id, the
 * Word file's url and token, a PDF copy's url, token and file id, two timestamps and an owning
 * eid, plus ptType and an isCheck selection flag. It is a plain holder with no logic: every field
 * is set and read independently, and nothing links the Word and PDF fields. Ints and longs read 0
 * and strings read null until set.
 */
package com.fenbefen.QianBH.bean.worktop;

public class SelectTemplateBean {
    /**
     * id : 參數ID
     * ptName : 合同名稱
     * pttid : 合同類型
     * folderName : 流程名稱
     * fid : 流程id
     * isParam : 是否參數合同
     * fileUrl : word文件地址
     * fileToken : word文件token
     * updatedTime : 32 63121093
     * createdTime : 326431326
     * pdfFileUrl : pdf文件地址
     * pdfFileToken : pdf文件token
     * pdfFileID : 25525
     * eid : 456
     */

    private int id;
    private String ptName;
    private int pttid;
    private String folderName;
    private int fid;
    /**
     * isParam is an int, not a boolean, so code must compare it with the expected value; an unset
     * value reads as 0.
     */
    private int isParam;
    private String fileUrl;
    private String fileToken;
    /**
     * updatedTime and createdTime are long, unlike the int ids, so they hold values beyond
     * 2147483647; their unit is not set by this class.
     */
    private long updatedTime;
    private long createdTime;
    private String pdfFileUrl;
    private String pdfFileToken;
    /**
     * This field is spelled pdfFileID, unlike the lower-case style of fid and pttid. Any code or
     * data that maps by field name must use this exact spelling.
     */
    private int pdfFileID;
    private int eid;

    /**
     * ptType and isCheck are not covered by the field comment above. isCheck is read through
     * isCheck() and written through setCheck(), and it starts false on a new instance.
     */
    private int ptType;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPtType() {
        return ptType;
    }

    public void setPtType(int ptType) {
        this.ptType = ptType;
    }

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

    public int getPdfFileID() {
        return pdfFileID;
    }

    public void setPdfFileID(int pdfFileID) {
        this.pdfFileID = pdfFileID;
    }

    public String getPdfFileUrl() {
        return pdfFileUrl;
    }

    public void setPdfFileUrl(String pdfFileUrl) {
        this.pdfFileUrl = pdfFileUrl;
    }

    public String getPdfFileToken() {
        return pdfFileToken;
    }

    public void setPdfFileToken(String pdfFileToken) {
        this.pdfFileToken = pdfFileToken;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public int getPttid() {
        return pttid;
    }

    public void setPttid(int pttid) {
        this.pttid = pttid;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getIsParam() {
        return isParam;
    }

    public void setIsParam(int isParam) {
        this.isParam = isParam;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }
}
