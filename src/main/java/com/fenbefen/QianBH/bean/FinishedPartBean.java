package com.fenbefen.QianBH.bean;

/**
 * CommonInterface.getFinishedPartSuc 的列表元素，调用方不读取字段。
 */
public class FinishedPartBean {
}
