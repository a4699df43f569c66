/*
 * Integer codes 2 to 5 for where a contract file comes from.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 描述：合同文件来源类型
 */
public class ContractSourceType {
    public static final int TEMPLATE_FILE = 2;  //模板文件
    public static final int SHARE_FILE = 3;     //分享或收藏
    /**
     * Same value as SHARE_FILE, so the two cannot both be case labels in one switch.
     */
    public static final int COLLECTION_FILE = 3;//收藏
    public static final int CLOUD_FILE =  4;    //云文件
    public static final int RELAUNCH_FILE = 5;  //重新发起
}
