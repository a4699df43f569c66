/*
 * Describes one verification method: an internal name, a display name, an int dictionary value and
 * an int enable flag.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 认证方式（api/Authentication/GetSafetyTypesForAuth）。
 */
public class VerityTypeBean {
    private String name;
    private String displayName;
    /**
     * This value is not interpreted here, and it reads 0 when unset.
     */
    private int dictValue;
    /**
     * This is an int rather than a boolean, so any value can be stored, and it reads 0 when unset.
     */
    private int isEnable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getDictValue() {
        return dictValue;
    }

    public void setDictValue(int dictValue) {
        this.dictValue = dictValue;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
}
