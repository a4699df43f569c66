package com.fenbefen.QianBH.event;

/**
 * 返回我的账户事件
 */
public class ReturnNumDetailEvent {
}
