/*
 * Holds one contract's detail view: its id, number, state, sender name and account, three times,
 * and three lists of sign progress records, notes and signers. The lists are stored as given and
 * returned by reference, and no field is checked or derived from another.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class ContractDetailBean {

    private int id;
    /**
     * cNum has two accessor pairs, getcNum/setcNum and getCNum/setCNum, which share this one
     * field.
     */
    private String cNum;
    /**
     * The state is an int code and is not checked against the signer list or finishTime.
     */
    private int contractState;
    private String senderName;
    /**
     * All three times are longs, unlike the int times in some other beans here.
     */
    private long transTime;
    private long endTime;
    private String senderAccount;
    private long finishTime;

    /**
     * Each list is null until its setter runs, since none is created here, so iterating an unset
     * list throws NullPointerException.
     */
    private List<SignProgressBean> contractRecList;
    private List<ContractNoteBean> descriptionList;
    private List<ContractSignerBean> signerList;

    public List<SignProgressBean> getContractRecList() {
        return contractRecList;
    }

    public void setContractRecList(List<SignProgressBean> contractRecList) {
        this.contractRecList = contractRecList;
    }

    public String getcNum() {
        return cNum;
    }

    public void setcNum(String cNum) {
        this.cNum = cNum;
    }

    public List<ContractNoteBean> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<ContractNoteBean> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public List<ContractSignerBean> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<ContractSignerBean> signerList) {
        this.signerList = signerList;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContractState() {
        return contractState;
    }

    public void setContractState(int contractState) {
        this.contractState = contractState;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public long getTransTime() {
        return transTime;
    }

    public void setTransTime(long transTime) {
        this.transTime = transTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Reads the same field as getcNum, so either name returns the value set through either setter.
     */
    public String getCNum() {
        return cNum;
    }

    public void setCNum(String cNum) {
        this.cNum = cNum;
    }

    public String getSenderAccount() {
        return senderAccount;
    }

    public void setSenderAccount(String senderAccount) {
        this.senderAccount = senderAccount;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }


}
