package com.fenbefen.QianBH.event;

/**
 * 返回登录事件
 */
public class ReturnLoginEvent {
}
