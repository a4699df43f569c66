package com.fenbefen.QianBH.event;

/**
 * 返回验证手机号事件
 */
public class ReturnSmsVerityEvent {
}
