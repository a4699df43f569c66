/*
 * Plain mutable holder for a draft's sign settings, file references and participants, read and
 * written only through its getter and setter pairs. No method validates or converts anything: each
 * setter stores its argument as given and each getter returns it, so fields set in any order hold
 * together. Unset fields keep Java defaults: null for the String and List fields, 0 for the int
 * and long ones. The field set mirrors LaunchContractData, less captcha, signPwd, fileAccessToken
 * and pdfFileId and plus pdfFileToken, so values are copied field by field between the two.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * No Serializable is declared here, unlike LaunchContractData, so instances cannot pass through
 * Java object serialization as the class stands.
 */
public class DraftDataBean {

    private String pdfFileToken;
    private String signTitle;
    /**
     * The int fields cannot tell an unset value from an explicit 0, since both read back as 0.
     */
    private int subjectType;
    private int subjectId;
    private String fileName;
    private int fileSourceID;
    private int fileSource;
    private int contractFinallyFileID;
    /**
     * endTime and renewTime are long, so values beyond the int range of 2,147,483,647 fit; no unit
     * is fixed by this class.
     */
    private long endTime;
    private int draftID;
    /**
     * An int rather than a boolean, so any int value is accepted and kept as is.
     */
    private int isSortSign;
    private long renewTime;
    private String description;
    private int senderNeedSign;
    private String signFileType;
    /**
     * The list is stored by reference, not copied: a caller that later adds to the list it passed
     * in also changes what getSignMans returns.
     */
    private List<SignerManBean> signMans;
    private List<CcManBean> ccMans;
    /**
     * fileList and fidList hold boxed Integer, so an element may be null, and auto-unboxing such
     * an element into an int throws NullPointerException.
     */
    private List<Integer> fileList;
    private List<Integer> fidList;

    public int getSenderNeedSign() {
        return senderNeedSign;
    }

    public void setSenderNeedSign(int senderNeedSign) {
        this.senderNeedSign = senderNeedSign;
    }

    public String getPdfFileToken() {
        return pdfFileToken;
    }

    public void setPdfFileToken(String pdfFileToken) {
        this.pdfFileToken = pdfFileToken;
    }

    public int getDraftID() {
        return draftID;
    }

    public void setDraftID(int draftID) {
        this.draftID = draftID;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSourceID() {
        return fileSourceID;
    }

    public void setFileSourceID(int fileSourceID) {
        this.fileSourceID = fileSourceID;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(long renewTime) {
        this.renewTime = renewTime;
    }

    public int getIsSortSign() {
        return isSortSign;
    }

    public void setIsSortSign(int isSortSign) {
        this.isSortSign = isSortSign;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSignFileType() {
        return signFileType;
    }

    public void setSignFileType(String signFileType) {
        this.signFileType = signFileType;
    }

    public int getContractFinallyFileID() {
        return contractFinallyFileID;
    }

    public void setContractFinallyFileID(int contractFinallyFileID) {
        this.contractFinallyFileID = contractFinallyFileID;
    }

    public List<Integer> getFidList() {
        return fidList;
    }

    /**
     * Passing null is allowed and makes getFidList return null, so readers must check before
     * iterating.
     */
    public void setFidList(List<Integer> fidList) {
        this.fidList = fidList;
    }

    public List<SignerManBean> getSignMans() {
        return signMans;
    }

    public void setSignMans(List<SignerManBean> signMans) {
        this.signMans = signMans;
    }

    public List<CcManBean> getCcMans() {
        return ccMans;
    }

    public void setCcMans(List<CcManBean> ccMans) {
        this.ccMans = ccMans;
    }

    public List<Integer> getFileList() {
        return fileList;
    }

    public void setFileList(List<Integer> fileList) {
        this.fileList = fileList;
    }

}
