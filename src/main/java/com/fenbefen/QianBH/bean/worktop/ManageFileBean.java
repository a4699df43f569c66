/*
 * Holds one server-side entry in file management: an online file, a template or a shared item,
 * which may be an image, a document or a folder. Implementing MultiItemEntity lets a multi-type
 * adapter choose a row layout for each entry. getItemType returns the itemType field, not a
 * constant. The other fields are stored and returned unchanged.
 */
package com.fenbefen.QianBH.bean.worktop;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件管理中的服务器文件（api/Folder/GetAllTypeCloudFileList）。getItemType 返回 itemType。
 */
public class ManageFileBean implements MultiItemEntity {
    private int id;
    private String name;
    /**
     * This field has no setter, so it changes only through direct field access such as reflection.
     * Otherwise it stays 0, which matches none of the three listed kinds.
     */
    private int itemType;//1 在线文件，2 模板，3 共享
    /**
     * 0 means a folder and is also the default, so an entry whose fileType was never set reads as
     * a folder.
     */
    private int fileType;//1 图片，2 文档，0 文件夹
    private String fileFormat;
    /**
     * The size is text, not a number, so it must be parsed before any comparison.
     */
    private String fileSize;
    private String fileSource;
    private long createTime;
    private int fileCount;
    private String fileUrl;
    private String path;
    private String token;
    private int eid;
    /**
     * tempId and isParam sit beside id with no link between them in this class; isParam is an int
     * code, not a boolean.
     */
    private int tempId;
    private int isParam;
    private String typeName;
    /**
     * The accessors are isIsDownLoad and setIsDownLoad because the field name already begins with
     * "is".
     */
    private boolean isDownLoad;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getIsParam() {
        return isParam;
    }

    public void setIsParam(int isParam) {
        this.isParam = isParam;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isIsDownLoad() {
        return isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    @Override
    public int getItemType() {
        // Returns the stored kind, so each entry's layout follows its data. The adapter needs a
        // layout registered for every value that can arrive, including the default 0.
        return itemType;
    }
}
