/*
 * Holds the detail of one to-do: its text fields, one attached file in FileInfoBean and a list of
 * image attachments in ImageAnnexBean. The outer bean only stores references to the nested beans.
 * Callers therefore read fileInfo and imageList directly and must handle either being null when
 * the data had none. No method validates or converts a value.
 */
package com.fenbefen.QianBH.bean.undo;

import java.util.List;

/**
 * 待办详情（api/UserWork/GetWorkInfoById）。
 */
public class UndoDetailBean {
    private String workTitle;
    private String workContent;
    /**
     * Held as a long, so a time larger than the int range fits; an unset time stays 0.
     */
    private long workTime;
    /**
     * Named workStatus here, while UndoBean keeps its own int named status, so code moving data
     * between the two must map the names itself.
     */
    private int workStatus;
    /**
     * The accessors are isIsBeOver and setIsBeOver, since the field name already begins with "is".
     */
    private boolean isBeOver;
    private FileInfoBean fileInfo;
    /**
     * The getter returns the same list reference that was set, with no copy, so changes made
     * through it by a caller show up in this bean too.
     */
    private List<ImageAnnexBean> imageList;

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public long getWorkTime() {
        return workTime;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public boolean isIsBeOver() {
        return isBeOver;
    }

    public void setIsBeOver(boolean isBeOver) {
        this.isBeOver = isBeOver;
    }

    public FileInfoBean getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfoBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<ImageAnnexBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageAnnexBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * One attachment's id, display name, token and size; the size arrives as ready-made text in
     * fileSizeStr, and nothing here turns it into a number.
     */
    public static class FileInfoBean {
        private int fileId;
        private String fileName;
        private String fileSizeStr;
        private String token;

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

        public String getFileSizeStr() {
            return fileSizeStr;
        }

        public void setFileSizeStr(String fileSizeStr) {
            this.fileSizeStr = fileSizeStr;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Each image carries both path and imagePath; the class keeps both as given and never chooses
     * between them.
     */
    public static class ImageAnnexBean {
        private int fileId;
        private String token;
        private String path;
        private String imagePath;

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

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
