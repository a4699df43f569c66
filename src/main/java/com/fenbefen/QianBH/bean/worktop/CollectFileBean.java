/*
 * Holds one collected file for a mixed list: descriptive fields as text, a time, and the file's
 * id/token pairs in FileListBean. Implementing MultiItemEntity lets a multi-type adapter from the
 * same library ask each row for its type. This class always answers with a fixed constant. All
 * values are stored and returned without checks.
 */
package com.fenbefen.QianBH.bean.worktop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 收藏的文件（api/Collection/GetCollectionListPage）。在混合列表中的类型为 103。
 */
public class CollectFileBean implements MultiItemEntity {
    private int shareId;
    private String fileName;
    private String fileFormat;
    /**
     * The size is text, so comparing or adding two sizes needs them parsed to numbers first.
     */
    private String fileSizeMB;
    private String fileSourceName;
    private String fileTypeName;
    private long time;
    /**
     * The getter returns the same list reference that was set; no copy is made.
     */
    private List<FileListBean> fileList;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileSizeMB() {
        return fileSizeMB;
    }

    public void setFileSizeMB(String fileSizeMB) {
        this.fileSizeMB = fileSizeMB;
    }

    public String getFileSourceName() {
        return fileSourceName;
    }

    public void setFileSourceName(String fileSourceName) {
        this.fileSourceName = fileSourceName;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int getItemType() {
        // A constant that ignores every field, so every collected file gets the same row type. It
        // must equal the type under which the adapter registered this row's layout.
        return 103;
    }

    /**
     * One entry of fileList, pairing a numeric id with a token string.
     */
    public static class FileListBean {
        private int id;
        private String token;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
