/*
 * Carries one record of an id, a uid, a set of int flags, a boolean and several strings, adding
 * them to whatever it inherits from SortBean. Every method is a plain getter or setter, so no
 * field is derived from, checked against or kept in step with another, and callers may set them in
 * any order.
 */
package com.fenbefen.QianBH.bean.mine;

import com.fenbefen.QianBH.bean.SortBean;

public class AgentBean extends SortBean {
    /**
     * The boolean accessors are isCheck() and setCheck(boolean), so a tool that names properties
     * by the JavaBeans rule sees a property called check, not isCheck; it reads false until set.
     */
    private boolean isCheck;
    private int id;
    private int uid;
    /**
     * These flags are ints, not booleans; each reads 0 until its setter runs, and no method limits
     * the values stored.
     */
    private int isELegal;
    private int isEAuthorize;
    private int isEContractManager;
    private int isSealManager;
    private int isEManager;
    private int isRealName;
    private String roleName;//角色名称
    /**
     * Strings here start as null and stay null unless set.
     */
    private String reallyName;
    private String euType;
    private String mobilePhone;
    private int isECertifier;

    public int getIsECertifier() {
        return isECertifier;
    }

    public void setIsECertifier(int isECertifier) {
        this.isECertifier = isECertifier;
    }

    public String getEuType() {
        return euType;
    }

    public void setEuType(String euType) {
        this.euType = euType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getIsELegal() {
        return isELegal;
    }

    public void setIsELegal(int isELegal) {
        this.isELegal = isELegal;
    }

    public int getIsEAuthorize() {
        return isEAuthorize;
    }

    public void setIsEAuthorize(int isEAuthorize) {
        this.isEAuthorize = isEAuthorize;
    }

    public int getIsEContractManager() {
        return isEContractManager;
    }

    public void setIsEContractManager(int isEContractManager) {
        this.isEContractManager = isEContractManager;
    }

    public int getIsSealManager() {
        return isSealManager;
    }

    public void setIsSealManager(int isSealManager) {
        this.isSealManager = isSealManager;
    }

    public int getIsEManager() {
        return isEManager;
    }

    public void setIsEManager(int isEManager) {
        this.isEManager = isEManager;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReallyName() {
        return reallyName;
    }

    public void setReallyName(String reallyName) {
        this.reallyName = reallyName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
