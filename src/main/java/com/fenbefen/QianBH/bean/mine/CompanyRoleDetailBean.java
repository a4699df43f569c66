/*
 * Pairs a role name with the list of permissions it holds, each a CompanyPermissionBean that
 * carries its own checkStatus.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 企业角色及其权限（api/RolePower/GetRoleAndPower）。
 */
public class CompanyRoleDetailBean {
    private String roleName;
    /**
     * The list is stored by reference and is null until set, so callers must check for null before
     * iterating.
     */
    private List<CompanyPermissionBean> powerInfoes;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public List<CompanyPermissionBean> getPowerInfoes() {
        return powerInfoes;
    }

    public void setPowerInfoes(List<CompanyPermissionBean> powerInfoes) {
        this.powerInfoes = powerInfoes;
    }
}
