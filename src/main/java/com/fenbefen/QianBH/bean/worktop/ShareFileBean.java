/*
 * Holds one shared file or folder for a mixed list. It extends SortBean and implements
 * MultiItemEntity, so a multi-type adapter can ask each entry for its row type. getItemType
 * returns the constant 3, the number ManageFileBean's itemType comment gives to shared items, so
 * both use one type code. The files inside a share come as a list of the nested FileBean, each
 * with its own id, token, path, type and check flag. Values are stored and returned with no
 * checks.
 */
package com.fenbefen.QianBH.bean.worktop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenbefen.QianBH.bean.SortBean;
import java.util.List;

/**
 * 共享文件（api/Share/GetFileShareList）。在混合列表中的类型为 3。
 */
public class ShareFileBean extends SortBean implements MultiItemEntity {
    private int id;
    private String shareName;
    private String shareSource;
    private int fileType;
    private String fileTypeName;
    private String fileFormat;
    /**
     * A boxed Long, so it is null until set; unboxing it to a long while it is null throws
     * NullPointerException.
     */
    private Long fileSize;
    private int fileCount;
    private long createdTime;
    /**
     * The FileBean named here is the nested ShareFileBean.FileBean, not the package-level worktop
     * FileBean, which the nested class hides inside this file.
     */
    private List<FileBean> fileIdList;
    /**
     * This flag selects the whole share, while each nested FileBean has its own check flag;
     * setting one never changes the other.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareSource() {
        return shareSource;
    }

    public void setShareSource(String shareSource) {
        this.shareSource = shareSource;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public List<FileBean> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<FileBean> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getItemType() {
        // Fixed, so every share gets the same row type; it must match the type under which the
        // adapter registered this row's layout.
        return 3;
    }

    public static class FileBean {
        /**
         * A boxed Integer that stays null until set, so unboxing it before then throws
         * NullPointerException.
         */
        private Integer id;
        private String token;
        private String path;
        private int fileType;
        private boolean check;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
