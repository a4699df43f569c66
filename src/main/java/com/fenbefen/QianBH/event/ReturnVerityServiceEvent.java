package com.fenbefen.QianBH.event;

/**
 * 编辑实名服务返回
 */
public class ReturnVerityServiceEvent {
}
