/*
 * Mutable, serializable data for launching a contract, built from scalar settings plus nested
 * signer and cc wrappers, position lists and file lists. Each setter stores its argument and each
 * getter returns it, with no checks, defaults or copying. Its property names differ in case and
 * content from LaunchContractData: draftId versus draftID, subjectEid versus subjectId,
 * contractName versus signTitle. The two therefore cannot be mapped onto each other by matching
 * property names alone. Nested static classes wrap the contact lists so that signer and cc data
 * each sit one level deeper than the other fields.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, any change to the field list changes the derived one and
 * breaks reading earlier serialized bytes.
 */
public class LaunchContractData2 implements Serializable {

    private String contractName;
    private long renewTime;
    private int senderNeedSign;
    /**
     * needSupplementFile, senderNeedSign, hasPosition and canEdit are ints, so each accepts any
     * int, and 0 is also the unset default.
     */
    private int needSupplementFile;
    private String supplementFileRemark;
    private int subjectEid;
    private int signType;
    /**
     * endTime and renewTime are long; the class fixes no unit and no order between them.
     */
    private long endTime;
    private String subjectName;
    private int draftId;
    private int folderId;

    /**
     * Nothing here ties hasPosition to whether the two position lists are filled; callers must
     * keep them consistent themselves.
     */
    private int hasPosition;
    private SignerDataBean signerData;
    private CcDataBean ccData;
    /**
     * senderPositionList and signerPositionList share the ContractPositionBean element type but
     * are separate fields, so swapping the setters mixes sender and signer positions without any
     * error.
     */
    private List<ContractPositionBean> senderPositionList;
    private List<ContractPositionBean> signerPositionList;
    /**
     * mainFileList holds ContractFileBean while attachmentList holds FileBean, the same element
     * types as contractFiles and appendFiles in PreLaunchContractData.
     */
    private List<ContractFileBean> mainFileList;
    private List<FileBean> attachmentList;

    /**
     * enterpriseName and personalName are independent Strings; either, both or neither may be set.
     */
    private String enterpriseName;
    private String personalName;
    private int canEdit;

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    /**
     * Static, so it keeps no reference to an outer LaunchContractData2 and can be serialized or
     * created on its own; the contact list itself may still be null.
     */
    public static class SignerDataBean implements Serializable {

        private List<SignerManBean> contactList;

        public List<SignerManBean> getContactList() {
            return contactList;
        }

        public void setContactList(List<SignerManBean> contactList) {
            this.contactList = contactList;
        }

    }

    /**
     * Holds List<SignerManBean>, the same element type as SignerDataBean rather than CcManBean, so
     * the two wrappers are interchangeable in shape.
     */
    public static class CcDataBean implements Serializable {

        private List<SignerManBean> contactList;

        public List<SignerManBean> getContactList() {
            return contactList;
        }

        public void setContactList(List<SignerManBean> contactList) {
            this.contactList = contactList;
        }
    }
}
