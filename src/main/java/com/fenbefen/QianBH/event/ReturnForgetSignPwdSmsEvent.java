package com.fenbefen.QianBH.event;

/**
 * 返回忘记签名密码的SMS认证事件
 */
public class ReturnForgetSignPwdSmsEvent {
}
