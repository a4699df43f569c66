/*
 * Integer codes 101 to 104 for contact types; 101 is the contactType sample in ContractJoinerBean.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 描述：联系人类型
 */
public class ContactType {
    public static final int PHONE = 101;
    public static final int EMAIL = 102;
    public static final int ADDRESS = 103;
    public static final int COMPANY = 104;
}
