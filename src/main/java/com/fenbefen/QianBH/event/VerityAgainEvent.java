package com.fenbefen.QianBH.event;

/**
 * 返回编辑实名认证事件
 */
public class VerityAgainEvent {
}
