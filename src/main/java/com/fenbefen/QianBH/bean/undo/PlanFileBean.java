/*
 * Identifies one attachment to submit with a to-do item, by its file id and a type code.
 */
package com.fenbefen.QianBH.bean.undo;

/**
 * 待办附件（提交用）。
 */
public class PlanFileBean {
    private int fileId;
    /**
     * No check limits this value to 1 or 2, and it reads 0 when unset, which matches neither.
     */
    private int fileType;//1 图片，2 文件

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
