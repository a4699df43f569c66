/*
 * Describes one company role: an id, a name, an int role type and a boolean checked flag.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 企业角色（api/RolePower/GetRoleList）。
 */
public class CompanyRoleBean {
    private int roleId;
    private String roleName;
    /**
     * This int code is not interpreted here, and it reads 0 when unset.
     */
    private int roleType;
    /**
     * This is a plain boolean that starts false, unlike the int checkStatus in
     * CompanyPermissionBean.
     */
    private boolean checked;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
