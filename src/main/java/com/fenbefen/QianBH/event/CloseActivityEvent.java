package com.fenbefen.QianBH.event;

/**
 * 关闭activity事件
 */
public class CloseActivityEvent {
}
