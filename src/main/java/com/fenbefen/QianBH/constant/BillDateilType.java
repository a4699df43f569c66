/*
 * Integer codes for bill records: entry kinds such as top-up, charge, purchase, signing, transfer
 * and return, send targets, and states such as pending, ended, received and received-then-expired.
 * Seven numbers are each used by two fields (0, 1, 2, 3, 4, 5 and 6), so a stored value alone
 * cannot tell those pairs apart.
 */
package com.fenbefen.QianBH.constant;

/**
 * The fields are static but not final, so none is a compile-time constant usable as a switch case
 * label, and any code may reassign one for the whole process.
 */
public class BillDateilType {

    /**
     * 充值
     */
    public static int BILL_TOP_UP=1;

    /**
     * 扣费
     */
    public static int RETURN=2;

    /**
     * 过期
     */
    public static int BILL_EXPIRED=3;

    /**
     * 已签
     */
    public static int BILL_SIGN=4;

    /**
     * 退回
     */
    public static int BILL_GIVE=2;

    /**
     * 赠送
     */
    public static int BILL_GIVE_AWAY=0;

    /**
     * 所有的
     */
    public static int BILL_ALL=-1;

    /**
     * 已签
     */
    public static int SIGN_TYPE=4;

    /**
     * 购买
     */
    public static int BUY=3;

    /**
     * 转赠
     */
    public static int BILL_TRANSFER=6;

    /**
     * 退回
     */
    public static int BILL_RETURN=5;

    /**
     * 转给企业
     */
    public static int GIVE_TO_COMPANY=6;

    /**
     * 转给个人
     */
    public static int GIVE_TO_PERSONAL=5;

    /**
     * 结束
     */
    public static int IS_END=1;

    /**
     * 待确认
     */
    public static int TO_BE_CONFIRMED=0;

    /**
     * 企业收到
     */
    public static int COMPANY_GET=8;

    /**
     * 企业收到过期
     */
    public static int COMPANY_GET_EXPIRED=9;

    /**
     * 个人收到
     */
    public static int PERSONAL_GET=7;

    /**
     * 个人收到过期
     */
    public static int PERSONAL_GET_EXPIRED=10;
}
