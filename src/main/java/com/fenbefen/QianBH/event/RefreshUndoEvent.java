package com.fenbefen.QianBH.event;

/**
 * 刷新待用户处理事件
 */
public class RefreshUndoEvent {
}
