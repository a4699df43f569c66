package com.fenbefen.QianBH.event;

/**
 * 返回填写公司名称事件
 */
public class ReturnCompanyVerityEvent {
}
