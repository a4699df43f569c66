/*
 * Describes one sub-account: its type code, id, name and available sign count, plus an isCheck
 * selection flag. Being Serializable, it can be written out whole with standard Java
 * serialization.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

public class UserSubBean implements Serializable {

    private int userType;
    private int subId;
    private String subName;
    private int availableSignNum;
    private boolean isCheck;//是否选中

    /**
     * Named isCheck and setCheck, so JavaBean tools see a property called check. The flag starts
     * as false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getAvailableSignNum() {
        return availableSignNum;
    }

    public void setAvailableSignNum(int availableSignNum) {
        this.availableSignNum = availableSignNum;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
