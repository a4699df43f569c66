package com.fenbefen.QianBH.event;

/**
 * 返回购买服务包事件
 */
public class ReturnPackageEvent {
}
