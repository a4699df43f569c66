package com.fenbefen.QianBH.event;

/**
 * 返回修改用户名称事件
 */
public class ReturnChangeUserEvent {
}
