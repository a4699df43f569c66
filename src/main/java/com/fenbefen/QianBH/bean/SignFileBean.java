/*
 * Describes one row of a contract list: an id, a title, a time, the sender, the receivers, a file
 * access token and an int state code. There is a single sender name but a list of receiver names,
 * so one contract can have several recipients. All accessors store and return values without
 * checks or copies.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

/**
 * 合同列表中的一行。
 */
public class SignFileBean {
    private int id;
    private String signTitle;
    /**
     * This long is passed through with no unit conversion, and it reads 0 when it is never set.
     */
    private long transTime;
    private String senderName;
    /**
     * setReceiveName keeps the caller's list object itself, so later changes to that list show
     * through getReceiveName.
     */
    private List<String> receiveName;
    /**
     * This is stored as an opaque string, and nothing here builds, parses or checks it.
     */
    private String fileAccessToken;
    /**
     * This int code is not interpreted in this class, and it reads 0 when unset.
     */
    private int contractState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public long getTransTime() {
        return transTime;
    }

    public void setTransTime(long transTime) {
        this.transTime = transTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public List<String> getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(List<String> receiveName) {
        this.receiveName = receiveName;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public int getContractState() {
        return contractState;
    }

    public void setContractState(int contractState) {
        this.contractState = contractState;
    }
}
