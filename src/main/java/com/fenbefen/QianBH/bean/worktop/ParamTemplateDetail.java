/*
 * Mutable holder for one template's details: ids, file url, names, flags, times, a file token and
 * the list of form parameters. Nothing is validated or copied, and the class is not Serializable.
 * Unset Strings and the list stay null, while the ints stay 0.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

public class ParamTemplateDetail {

    private int id;
    private int fid;
    private String fileUrl;
    private String ptName;
    private int pttid;
    private String folderName;
    /**
     * isParam is an int accepted as is; nothing here limits it to 0 or 1.
     */
    private int isParam;
    /**
     * updatedTime and createdTime are int, unlike the long time fields in the launch beans, so
     * values above 2,147,483,647 cannot be stored; a long assigned here must be cast and may wrap.
     */
    private int updatedTime;
    private int createdTime;
    private String fileToken;
    /**
     * May be null until set; code iterating formDatas must check for null first.
     */
    private List<TemplateParamBean> formDatas;

    public List<TemplateParamBean> getFormDatas() {
        return formDatas;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getFormDatas.
     */
    public void setFormDatas(List<TemplateParamBean> formDatas) {
        this.formDatas = formDatas;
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

    public int getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(int updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }


}
