package com.fenbefen.QianBH.event;

/**
 * 获取账户数据事件
 */
public class GetMineDataEvent {
}
