package com.fenbefen.QianBH.constant;

/**
 * 当前的登录人的权限
 */
public class CurrentPermissionContatnt {

    /**
     * 管理合同权限
     */
    public static boolean MANAGE_CONTRACT_PERMISSION=false;

    /**
     * 签署合同权限
     */
    public static boolean SIGN_CONTRACT_PERMISSION=false;

    /**
     * 审核合同权限
     */
    public static boolean AUDIT_CONTRACT_PERMISSION=false;

    /**
     * 查看所用合同的权限
     */
    public static boolean CHECK_ALL_CONTRACT_PERMISSION=false;

    /**
     * 查看员工信息的权限
     */
    public static boolean STAFF_PERMISSION=false;

    /**
     * 印章、印控人员管理权限
     */
    public static boolean SEAL_PERMISSION=false;

    /**
     * 签署次数转赠 权限
     */
    public static boolean TRANSFER_SIGN_TIMES_PERMISSION=false;
}
