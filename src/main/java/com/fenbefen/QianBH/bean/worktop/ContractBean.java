/*
 * Holds one row of a contract list: ids, title, the state as both a code and a text, group data,
 * party names, a time range, a year and month, and the signers. Values are only stored and
 * returned. Nothing derives stateString from contractState, year and month from the times, or
 * contractCount from signerList. Each must therefore be set on its own, and they may disagree.
 * Signer is a nested bean for one signing party.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 合同列表中的一行（api/Contract/GetFContractPage 等）。
 */
public class ContractBean {
    private int id;
    private int uid;
    private int subjectEid;
    private String signTitle;
    private int fileClass;
    /**
     * The code and the display text sit side by side, and a change to one leaves the other as it
     * was.
     */
    private int contractState;
    private String stateString;
    /**
     * An int rather than a boolean, so callers compare it with a code instead of testing it
     * directly.
     */
    private int isGroup;
    private int groupId;
    private int contractCount;
    private String senderName;
    private String receiveName;
    private String signName;
    /**
     * Spelled starTime as it stands; both ends of the range are longs and stay 0 when unset.
     */
    private long starTime;
    private long endTime;
    /**
     * Stored apart from starTime and endTime and never computed from them.
     */
    private int year;
    private int month;
    /**
     * The same list reference is stored and returned, with no copy.
     */
    private List<Signer> signerList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSubjectEid() {
        return subjectEid;
    }

    public void setSubjectEid(int subjectEid) {
        this.subjectEid = subjectEid;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public int getFileClass() {
        return fileClass;
    }

    public void setFileClass(int fileClass) {
        this.fileClass = fileClass;
    }

    public int getContractState() {
        return contractState;
    }

    public void setContractState(int contractState) {
        this.contractState = contractState;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getContractCount() {
        return contractCount;
    }

    public void setContractCount(int contractCount) {
        this.contractCount = contractCount;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public long getStarTime() {
        return starTime;
    }

    public void setStarTime(long starTime) {
        this.starTime = starTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<Signer> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<Signer> signerList) {
        this.signerList = signerList;
    }

    /**
     * Each signer carries a personal name, an enterprise name and a phone as plain strings, any of
     * which is null when not set.
     */
    public static class Signer {
        private String personalName;
        private String enterpriseName;
        private String phone;

        public String getPersonalName() {
            return personalName;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
