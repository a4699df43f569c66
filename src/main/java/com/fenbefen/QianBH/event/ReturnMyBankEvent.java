package com.fenbefen.QianBH.event;

/**
 * 返回我的银行卡事件
 */
public class ReturnMyBankEvent {
}
