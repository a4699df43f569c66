package com.fenbefen.QianBH.event;

/**
 * 返回创建公司事件
 */
public class LegalFourToCreateCompanyEvent {
}
