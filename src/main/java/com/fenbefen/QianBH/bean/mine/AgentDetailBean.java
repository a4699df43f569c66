/*
 * Holds only a staff member's role id as an int, which reads 0 until it is set.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 企业经办人详情（api/EnterpriseOperate/GetStaffInfo）。
 */
public class AgentDetailBean {
    private int roleId;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
