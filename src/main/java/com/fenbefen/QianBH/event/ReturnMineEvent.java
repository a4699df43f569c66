package com.fenbefen.QianBH.event;

/**
 * 返回我的页面事件
 */
public class ReturnMineEvent {
}
