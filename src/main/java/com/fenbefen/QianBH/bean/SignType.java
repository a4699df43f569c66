/*
 * Holds fixed int codes 0 to 2, the same values listed for UserInfoBean's signType field.
 */
package com.fenbefen.QianBH.bean;

public class SignType {
    /**
     * 0 印章签收       1 姓名签收      2 日期签收
     */
    public static final int SEAL=0;
    public static final int NAME=1;
    public static final int DATE=2;
}
