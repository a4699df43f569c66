/*
 * Holds one cloud entry, which may be a file or a folder, with display fields, a path and token, a
 * download flag and a selection flag. Being Serializable, an entry can be passed on as a single
 * object. Values are only stored and returned.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 云端文件或文件夹（api/Folder/GetFileAndFolderListPage）。
 */
public class OnlineFileBean implements Serializable {
    /**
     * A boxed Integer, so it is null until set; assigning getId() to an int while it is null
     * throws NullPointerException.
     */
    private Integer id;
    private String name;
    /**
     * Unlike ManageFileBean, this class records no codes for the value, and nothing here checks
     * it.
     */
    private int fileType;
    private String fileFormat;
    private String fileSize;
    private String fileSource;
    private long createTime;
    /**
     * Stored as given and never computed from anything in this class.
     */
    private int fileCount;
    private String path;
    private String token;
    /**
     * The accessors are isIsDownLoad and setIsDownLoad, since the field itself begins with "is".
     */
    private boolean isDownLoad;
    /**
     * Defaults to false, and Java serialization carries it with the other fields, so a copy keeps
     * the selection state it had.
     */
    private boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSource() {
        return fileSource;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isIsDownLoad() {
        return isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
