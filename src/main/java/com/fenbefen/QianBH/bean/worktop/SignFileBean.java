/*
 * Holds one file waiting to be signed: its ids, name, token and width, the form items to fill in,
 * and two lists of signing positions. It has no logic. Each getter returns the stored field, or
 * the type's default if it was never set: 0, 0.0, false, or null for the lists. Callers that
 * iterate a list must check for null first.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 待签署的文件及其签署位置、表单（api/Contract/GetSignPageData 等）。
 */
public class SignFileBean {
    private int dataId;
    private int fileId;
    private String fileName;
    private String fileToken;
    /**
     * Width is kept as a double, unlike the int ids, so fractional values from the data survive;
     * it reads 0.0 if never set.
     */
    private double width;
    /**
     * These are the form items (TemplateParamBean) for this file; the list stays null until
     * setFormList is called.
     */
    private List<TemplateParamBean> formList;
    private List<ContractPositionBean> positionList;
    /**
     * This list uses the same element type as positionList but is kept apart from it, so being in
     * one list says nothing about being in the other.
     */
    private List<ContractPositionBean> waitAuditList;
    private boolean ok;//填写是否完成（客户端状态）

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public List<TemplateParamBean> getFormList() {
        return formList;
    }

    public void setFormList(List<TemplateParamBean> formList) {
        this.formList = formList;
    }

    public List<ContractPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ContractPositionBean> positionList) {
        this.positionList = positionList;
    }

    public List<ContractPositionBean> getWaitAuditList() {
        return waitAuditList;
    }

    public void setWaitAuditList(List<ContractPositionBean> waitAuditList) {
        this.waitAuditList = waitAuditList;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
