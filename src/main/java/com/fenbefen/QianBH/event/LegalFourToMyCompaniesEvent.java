package com.fenbefen.QianBH.event;

/**
 * 返回我的全部公司事件
 */
public class LegalFourToMyCompaniesEvent {
}
