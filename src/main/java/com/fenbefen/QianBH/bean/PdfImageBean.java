/*
 * Describes one rendered PDF page: its image as a Base64 string, with width, height, a page index
 * and a view id, plus lists of template parameters and contract positions tied to the page.
 * PdfImagesBean keeps a list of these as its pages.
 */
package com.fenbefen.QianBH.bean;

import com.fenbefen.QianBH.bean.worktop.ContractPositionBean;
import com.fenbefen.QianBH.bean.worktop.TemplateParamBean;

import java.util.List;

public class PdfImageBean {
    private int viewId;
    private int currentIndex;
    /**
     * The image is held as Base64 text, not raw bytes, so it must be decoded before it can be
     * drawn.
     */
    private String imgBase64;
    private int width;
    private int height;

    private List<TemplateParamBean> templateParamBeans;
    private List<ContractPositionBean> positionList;
     //待审批 队列
    private List<ContractPositionBean> waitAuditList;

    /**
     * Returns the stored list itself, not a copy, so edits made by a caller change this bean; the
     * value is null until a setter runs.
     */
    public List<ContractPositionBean> getWaitAuditList() {
        return waitAuditList;
    }

    public void setWaitAuditList(List<ContractPositionBean> waitAuditList) {
        this.waitAuditList = waitAuditList;
    }

    public List<ContractPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ContractPositionBean> positionList) {
        this.positionList = positionList;
    }

    public List<TemplateParamBean> getTemplateParamBeans() {
        return templateParamBeans;
    }

    public void setTemplateParamBeans(List<TemplateParamBean> templateParamBeans) {
        this.templateParamBeans = templateParamBeans;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
