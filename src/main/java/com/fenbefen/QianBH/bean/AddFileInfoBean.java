/*
 * Describes one local file for a selectable list: its name, path, size, display time and a check
 * flag. Neither constructor sets the manage type. Callers therefore call setManageType before the
 * bean reaches a multi-type list; otherwise its item type stays 0.
 */
package com.fenbefen.QianBH.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * 本地文件（文档或图片）条目。getItemType 返回 manageType，混合列表按它选布局。
 */
public class AddFileInfoBean extends SortBean implements MultiItemEntity, Serializable {
    private String name;//文件名
    private String path;//文件路径
    private long size;//文件大小
    private String time;//修改时间
    private boolean check;//是否选中
    private int manageType;//列表类型：101 本地文件，102 本地图片

    public AddFileInfoBean(String name, long size, String time, boolean check, String path) {
        this.name = name;
        this.size = size;
        this.time = time;
        this.check = check;
        this.path = path;
    }

    /**
     * Shorter form for files that start unchecked.
     */
    public AddFileInfoBean(String name, long size, String time, String path) {
        this(name, size, time, false, path);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    @Override
    public int getItemType() {
        return manageType;
    }
}
