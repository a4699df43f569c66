package com.fenbefen.QianBH.event;

/**
 * 返回选择认证方式事件
 */
public class ReturnSelectCheckEvent {
}
