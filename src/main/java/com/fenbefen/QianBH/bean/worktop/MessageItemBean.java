package com.fenbefen.QianBH.bean.worktop;

/**
 * 消息条目数据，调用方不读取字段。
 */
public class MessageItemBean {
}
