/*
 * One row of a contract list: its id, title, time, sender, access token, state, seal application
 * id and receiver names.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class ManageContractBean {

    private int id;
    private String signTitle;
    /**
     * transTime is a long, unlike the int times in the other beans here, so values beyond the int
     * range fit without loss.
     */
    private long transTime;
    private String senderName;
    private String fileAccessToken;
    /**
     * contractState is stored as given, with no range check.
     */
    private int contractState;
    private int sealApplyId;
    /**
     * getReceiveName returns the stored list itself, so edits made through it change this bean,
     * and the list is null unless set.
     */
    private List<String> receiveName;

    public int getSealApplyId() {
        return sealApplyId;
    }

    public void setSealApplyId(int sealApplyId) {
        this.sealApplyId = sealApplyId;
    }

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

    public List<String> getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(List<String> receiveName) {
        this.receiveName = receiveName;
    }
}
