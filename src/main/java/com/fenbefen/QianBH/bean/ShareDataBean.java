package com.fenbefen.QianBH.bean;

/**
 * ShareInterface.getShareDataSuc 的数据，调用方不读取字段。
 */
public class ShareDataBean {
}
