/*
 * Integer codes in two bands: 1 to 3 for file sources and 101 to 107 for sections. 104 is not
 * defined, so a lookup on 104 matches none of them.
 */
package com.fenbefen.QianBH.bean.worktop;

public class ManageTypeBean {

    public static final int ONLINE_FILE = 1;
    public static final int TEMPLATE_FILE = 2;
    public static final int SHARE = 3;

    public static final int DOC = 101;
    public static final int PIC = 102;
    public static final int COLLECTION = 103;
    public static final int CONTACT_BOOK = 105;
    public static final int DRAFT = 106;
    public static final int CONTRACT = 107;

}
