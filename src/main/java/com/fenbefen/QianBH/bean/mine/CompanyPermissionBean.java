/*
 * Describes one company permission: an id, a name, a code, a description and an int check status,
 * so each object carries both descriptive data and a selection marker.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 企业权限（api/RolePower/GetPowerList）。
 */
public class CompanyPermissionBean {
    private int id;
    private String name;
    /**
     * This String code is separate from the numeric id, so a permission can be matched by either
     * one.
     */
    private String code;
    private String description;
    /**
     * No check limits this value to 0 or 1, and a newly built object reads 0.
     */
    private int checkStatus;//是否选中 0/1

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
