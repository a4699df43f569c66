/*
 * Holds the details needed to relaunch a contract: both party names, sender and signer position
 * lists, main and attachment files, draft and folder settings, and nested signer and
 * copy-recipient contact lists. It is a plain mutable holder with no logic. Each getter returns
 * the stored reference, so a list handed out is the same object held here, and changes made
 * through it show up in this bean. Unset object fields stay null and unset ints stay 0, so callers
 * must check a list before iterating it.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

public class RelaunchContractDetailBean {

    private String personalName;
    private String enterpriseName;
    /**
     * Sender and signer positions share the ContractPositionBean type but are kept in separate
     * lists, and nothing here moves entries from one list to the other.
     */
    private List<ContractPositionBean> senderPositionList;
    private List<ContractPositionBean> signerPositionList;
    /**
     * Main files use ContractFileBean while attachments use FileBean, so the two file lists cannot
     * hold each other's elements.
     */
    private List<ContractFileBean> mainFileList;
    private List<FileBean> attachmentList;

    private int draftId;
    private int subjectEid;
    private String contractName;
    /**
     * hasPosition, senderNeedSign and needSupplementFile are ints rather than booleans, so code
     * must compare them with the numeric value it expects; an unset value reads as 0.
     */
    private int hasPosition;
    private int folderId;
    private int signType;
    /**
     * endTime and renewTime are int, so a long value must fit the int range before it is set here;
     * the unit is not fixed by this class.
     */
    private int endTime;
    private int renewTime;
    private int senderNeedSign;
    private int needSupplementFile;
    /**
     * The setters for needSupplementFile and supplementFileRemark do not check each other, so the
     * remark can be set whatever the flag holds.
     */
    private String supplementFileRemark;

    /**
     * Signer and copy contacts sit inside a wrapper object rather than a direct list, so reaching
     * them takes two null checks: first getSignerData() or getCcData(), then getContactList().
     */
    private SignerDataBean signerData;
    private CcDataBean ccData;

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

    public List<ContractPositionBean> getSenderPositionList() {
        return senderPositionList;
    }

    public void setSenderPositionList(List<ContractPositionBean> senderPositionList) {
        this.senderPositionList = senderPositionList;
    }

    public List<ContractPositionBean> getSignerPositionList() {
        return signerPositionList;
    }

    public void setSignerPositionList(List<ContractPositionBean> signerPositionList) {
        this.signerPositionList = signerPositionList;
    }

    public List<ContractFileBean> getMainFileList() {
        return mainFileList;
    }

    public void setMainFileList(List<ContractFileBean> mainFileList) {
        this.mainFileList = mainFileList;
    }

    public List<FileBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<FileBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public int getSubjectEid() {
        return subjectEid;
    }

    public void setSubjectEid(int subjectEid) {
        this.subjectEid = subjectEid;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public int getHasPosition() {
        return hasPosition;
    }

    public void setHasPosition(int hasPosition) {
        this.hasPosition = hasPosition;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(int renewTime) {
        this.renewTime = renewTime;
    }

    public int getSenderNeedSign() {
        return senderNeedSign;
    }

    public void setSenderNeedSign(int senderNeedSign) {
        this.senderNeedSign = senderNeedSign;
    }

    public int getNeedSupplementFile() {
        return needSupplementFile;
    }

    public void setNeedSupplementFile(int needSupplementFile) {
        this.needSupplementFile = needSupplementFile;
    }

    public String getSupplementFileRemark() {
        return supplementFileRemark;
    }

    public void setSupplementFileRemark(String supplementFileRemark) {
        this.supplementFileRemark = supplementFileRemark;
    }

    public SignerDataBean getSignerData() {
        return signerData;
    }

    public void setSignerData(SignerDataBean signerData) {
        this.signerData = signerData;
    }

    public CcDataBean getCcData() {
        return ccData;
    }

    public void setCcData(CcDataBean ccData) {
        this.ccData = ccData;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it holds only a list of
     * SignerManBean contacts.
     */
    public static class SignerDataBean {
        private List<SignerManBean> contactList;

        public List<SignerManBean> getContactList() {
            return contactList;
        }

        public void setContactList(List<SignerManBean> contactList) {
            this.contactList = contactList;
        }
    }

    /**
     * Same shape as SignerDataBean but a distinct type, so an instance of one cannot be assigned
     * to the other's field.
     */
    public static class CcDataBean {
        private List<SignerManBean> contactList;

        public List<SignerManBean> getContactList() {
            return contactList;
        }

        public void setContactList(List<SignerManBean> contactList) {
            this.contactList = contactList;
        }
    }
}
