package com.fenbefen.QianBH.event;

/**
 * 实名认证完成事件
 */
public class VeritySucEvent {
}
