/*
 * One image attached to a to-do, given by file id, token and file path, all stored as set.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 待办的图片附件。
 */
public class NoteImageBean {
    private int fileId;
    private String token;
    /**
     * Named filePath here, whereas ImageAnnexBean in UndoDetailBean has path and imagePath, so
     * copying between the two maps names field by field.
     */
    private String filePath;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
