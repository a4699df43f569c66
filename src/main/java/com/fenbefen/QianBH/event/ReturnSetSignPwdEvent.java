package com.fenbefen.QianBH.event;

/**
 * 返回设置签名密码事件
 */
public class ReturnSetSignPwdEvent {
}
