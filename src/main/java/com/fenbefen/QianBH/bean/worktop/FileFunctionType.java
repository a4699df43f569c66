/*
 * Integer codes for file actions, grouped by the leading digit into the CLOUD (1011 to 1015),
 * SHARE (2011 to 2012), TEMPLATE (3011) and APP (4011 to 4014) sets. Every value is distinct and a
 * compile-time constant, so all can serve together as switch case labels.
 */
package com.fenbefen.QianBH.bean.worktop;

public class FileFunctionType {

    public static final int SHARE_CLOUD_FILE = 1011;
    public static final int DOWNLOAD_CLOUD_FILE = 1012;
    public static final int  MOVE_CLOUD_FILE = 1013;
    public static final int DELETE_CLOUD_FILE = 1014;
    public static final int RENAME_CLOUD_FILE = 1015;

    public static final int CANCEL_SHARE = 2011;
    public static final int DOWNLOAD_SHARE_FILE = 2012;

    public static final int DOWNLOAD_TEMPLATE_FILE = 3011;

    public static final int SHARE_APP_FILE = 4011;
    public static final int DELETE_APP_FILE = 4012;
    public static final int RENAME_APP_FILE = 4013;
    public static final int UPLOAD_APP_FILE = 4014;


}
