/*
 * Wraps the single text field holding a contract's description.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 合同说明。
 */
public class ContractDescBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
