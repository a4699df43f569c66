package com.fenbefen.QianBH.event;

/**
 * 刷新工作台事件
 */
public class RefreshWorktopEvent {
}
