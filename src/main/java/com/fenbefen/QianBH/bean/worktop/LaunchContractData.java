/*
 * Mutable request data for launching a contract, read and written through getter and setter pairs
 * that neither check nor copy values. Because it implements Serializable, whole instances can be
 * written as Java objects. That works only if every referenced object is serializable too,
 * including the lists and their SignerManBean and CcManBean elements. Otherwise writing fails with
 * NotSerializableException. Unset String and List fields stay null and numeric fields stay 0.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes it, and bytes written before the change then fail to read
 * back with InvalidClassException.
 */
public class LaunchContractData implements Serializable{

    /**
     * fileAccessToken, captcha and signPwd are plain Strings with no masking in this class, and
     * serialization includes them like any other field.
     */
    private String fileAccessToken;
    private String captcha;
    private String signPwd;
    private int subjectType;
    private int subjectId;
    private int fileSourceID;
    private int fileSource;
    private int pdfFileId;
    /**
     * fidList and fileList are separate lists of boxed Integer, so either may be null as a whole
     * or contain null elements.
     */
    private List<Integer> fidList;
    private String signTitle;
    private String fileName;
    /**
     * endTime and renewTime are long, so values past 2,147,483,647 are held without overflow; the
     * unit is not fixed here.
     */
    private long endTime;
    private int senderNeedSign;
    private int draftID;
    private int contractFinallyFileID;
    /**
     * An int, not a boolean: setIsSortSign accepts and stores any int value unchanged.
     */
    private int isSortSign;
    private String description;
    private long renewTime;
    private String signFileType;
    private List<SignerManBean> signMans;//签署方
    private List<CcManBean> ccMans;//抄送方
    private List<Integer> fileList;//附件列表
    /**
     * Accessors start here without blank lines between them, but each is still a plain pair that
     * reads or writes one field.
     */
    public int getDraftID() {
        return draftID;
    }
    public void setDraftID(int draftID) {
        this.draftID = draftID;
    }
    public int getSenderNeedSign() {
        return senderNeedSign;
    }
    public void setSenderNeedSign(int senderNeedSign) {
        this.senderNeedSign = senderNeedSign;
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
    public String getFileAccessToken() {
        return fileAccessToken;
    }
    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }
    public String getCaptcha() {
        return captcha;
    }
    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
    public String getSignPwd() {
        return signPwd;
    }
    public void setSignPwd(String signPwd) {
        this.signPwd = signPwd;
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

    public int getPdfFileId() {
        return pdfFileId;
    }
    public void setPdfFileId(int pdfFileId) {
        this.pdfFileId = pdfFileId;
    }
    public List<Integer> getFidList() {
        return fidList;
    }
    public void setFidList(List<Integer> fidList) {
        this.fidList = fidList;
    }
    public List<SignerManBean> getSignMans() {
        return signMans;
    }
    /**
     * The given list is kept by reference, so later changes through either reference are seen by
     * both.
     */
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
    public int getContractFinallyFileID() {
        return contractFinallyFileID;
    }
    public void setContractFinallyFileID(int contractFinallyFileID) {
        this.contractFinallyFileID = contractFinallyFileID;
    }

}
