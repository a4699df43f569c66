package com.fenbefen.QianBH.bean;

/**
 * The 0 code listed below has no constant here; code that checks for it must compare against the
 * literal 0.
 */
public class UserSubType {
    /**
     *  0  游客（无子账户类型）,
     *  1 个人,
     *  2 企业,
     *  3代理人,
     */
    public static final int PERSON=1;//个人
    public static final int COMPANY=2;//企业

    public static final int COMPANY_AGENT=3;//代理人
}
