package com.fenbefen.QianBH.event;

/**
 * 主页返回登录事件
 */
public class MainPageEvent {
}
