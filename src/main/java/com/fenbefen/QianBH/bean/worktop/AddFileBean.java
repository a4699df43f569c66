/*
 * Holds the parameters sent when a file is added to a contract. fileType takes one of the
 * constants declared here. The bean only stores and returns values and runs no checks, so every
 * field keeps its Java default (0, false or null) until its setter is called.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：本地文件-添加文件json参数
 */
public class AddFileBean implements Serializable {
    /**
     * These five constants are the only fileType codes this class names; fileType starts at 0,
     * which matches none of them, so a bean whose setFileType was never called carries an unnamed
     * code.
     */
    public static final int LOCAL_FILE = 1;
    public static final int TEMPLATE = 2;
    public static final int SHARE_OR_COLLECTION = 3;
    public static final int ONLINE_FILE = 4;
    public static final int RELAUNCH = 5;//重新发起

    private int fileType;//1本地文件，2模板，3分享或收藏，4云文件，5重新发起
    private int sourceId;
    private String fileName;
    private String filePath;
    private int pdfId;
    private String pdfToken;
    private List<FileBean> originalFiles;
    private boolean isParam;
    private List<TemplateParamBean> formList;
    /**
     * Read and written through getEId/setEId; because the name starts with two capitals, JavaBeans
     * naming keeps the property name as "EId".
     */
    private int EId;

    public int getEId() {
        return EId;
    }

    public void setEId(int EId) {
        this.EId = EId;
    }

    public List<TemplateParamBean> getFormList() {
        return formList;
    }

    public void setFormList(List<TemplateParamBean> formList) {
        this.formList = formList;
    }

    public int getPdfId() {
        return pdfId;
    }

    public void setPdfId(int pdfId) {
        this.pdfId = pdfId;
    }

    public String getPdfToken() {
        return pdfToken;
    }

    public void setPdfToken(String pdfToken) {
        this.pdfToken = pdfToken;
    }

    public List<FileBean> getOriginalFiles() {
        return originalFiles;
    }

    public void setOriginalFiles(List<FileBean> originalFiles) {
        this.originalFiles = originalFiles;
    }

    /**
     * The boolean pair isParam/setParam makes a JavaBeans property named "param", not "isParam".
     */
    public boolean isParam() {
        return isParam;
    }

    public void setParam(boolean param) {
        isParam = param;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Builds a one-line text dump of fileType through isParam; formList and EId do not appear in
     * the output.
     */
    @Override
    public String toString() {
        return "AddFileBean{" +
                "fileType=" + fileType +
                ", sourceId=" + sourceId +
                ", fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", pdfId=" + pdfId +
                ", pdfToken='" + pdfToken + '\'' +
                ", originalFiles=" + originalFiles +
                ", isParam=" + isParam +
                '}';
    }
}
