/*
 * Carries one note on a contract together with the signer's name and an int sender flag, with
 * plain accessors only.
 */
package com.fenbefen.QianBH.bean;

/**
 * 合同备注（签署人留言）。
 */
public class ContractNoteBean {
    private String content;
    private int isSender;//是否发起方 0/1
    private String signerName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsSender() {
        return isSender;
    }

    public void setIsSender(int isSender) {
        this.isSender = isSender;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }
}
