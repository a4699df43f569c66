/*
 * Holds the key and secret used to set up the QiYu service.
 */
package com.fenbefen.QianBH.constant;

public class QiYuConstant {

    public static final String QIYU_SERVICE_KEY = "YOUR_QIYU_APP_KEY";

    public static final String QIYU_SERVICE_SECRET = "YOUR_QIYU_APP_SECRET";
}
