package com.fenbefen.QianBH.bean.worktop;

/**
 * 合同出证信息（ContractDetailBean.contractOutDTO），调用方不读取字段。
 */
public class ContractEvidenceBean {
}
