package com.fenbefen.QianBH.event;

/**
 * 返回我的实名服务事件
 */
public class ReturnRealServiceEvent {
}
