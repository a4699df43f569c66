/*
 * Holds the full detail of one contract: identity and state, times, sender, a long set of int
 * permission flags, refusal and cancellation descriptions, signer and copy lists, and the file
 * reference. Nested beans and lists are returned and stored as the same references, so changing an
 * object got from a getter changes what this bean holds. No getter or setter checks its value;
 * unset int fields are 0 and unset lists and nested beans are null.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 描述：合同详情-实体类
 */
public class ContractDetailBean {

    /**
     * contractId : 1
     * contractToken : 1
     * contractState : 1
     * contractStateString : 草稿
     * cNum : ypt1
     * folderName : 全部
     * endTime : 1_565_596_800_000
     * renewTime : 1_561_127_219_000
     * sendTime : 1_561_033_523_000
     * isCanSign : 1
     * isCanAudit : 1
     * isCanCancel : 1
     * isCanRefuse : 1
     * isCanReSend : 1
     * isCanViewFile : 1
     * signNeedAudit : 1
     * isNeedWaitAuditData : 1
     * meIsSender : 1
     * hasForm : 1
     * hasFixedPosition : 1
     * contractOutDTO : null
     * isCanAddRecycle : 1
     * isCanRemoveRecycle : 1
     * isRecycle : 1
     * isCanDelete : 1
     * isCanArchive : 1
     * isSortSign : 1
     * canApplyOut : 1
     * mePower : 1
     * mePowerString : 1
     * meNeedSign : 1
     * isCanDownload : 1
     * needSupplementFile : 1
     * supplementFileCount : 1
     * attachmentCount : 1
     * supplementFileRemark : 1
     * refusalDescription : {"ID":1,"authHead":"1","name":"1","stateString":"1","desc":"1","attachmentList":[]}
     * ccList : []
     */

    private int contractId;
    /**
     * subjectEid is not in the sample block; it keeps the default 0 until setSubjectEid is called.
     */
    private int subjectEid;
    /**
     * Kept as a String even though the sample value is 1, so compare it as text with equals, not
     * as a number.
     */
    private String contractToken;
    private int folderId;
    /**
     * contractState is the numeric state and contractStateString its label; stateString is a third
     * field with its own accessors, and nothing here keeps the three in step.
     */
    private int contractState;
    private String contractStateString;
    private String contractTitle;
    /**
     * The accessors are getcNum/setcNum with a lower-case c, which under JavaBeans naming yields
     * the property "cNum".
     */
    private String cNum;
    private String folderName;
    /**
     * The three times are long because sample values such as 1_565_596_800_000 are far above the
     * int maximum of 2_147_483_647 and would overflow an int.
     */
    private long endTime;
    private long renewTime;
    private long sendTime;
    /**
     * sender and senderUser are two independent ContractSendBean fields with separate accessors;
     * the class never copies one into the other, so each must be set on its own.
     */
    private ContractSendBean sender;
    /**
     * The isCan*, has*, is*, me* and canApplyOut fields are int flags with 1 in every sample;
     * there are no boolean accessors, so callers compare the int value.
     */
    private int isCanSign;
    private int isCanAudit;
    private int isCanCancel;
    private int isCanRefuse;
    private int isCanReSend;
    private int isCanViewFile;
    private int signNeedAudit;
    private int isNeedWaitAuditData;
    private int meIsSender;
    private int hasForm;
    private int hasFixedPosition;
    /**
     * The sample shows contractOutDTO as null, so getContractOutDTO can return null and callers
     * should check before using it.
     */
    private ContractEvidenceBean contractOutDTO;
    private int isCanAddRecycle;
    private int isCanRemoveRecycle;
    private int isRecycle;
    private String stateString;
    /**
     * isSender and meIsSender are separate int fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private int isSender;
    private int isCanDelete;
    private int isCanArchive;
    private int isSortSign;
    private int canApplyOut;
    /**
     * mePower is the numeric code and mePowerString its text, stored independently; the sample
     * gives 1 for both.
     */
    private int mePower;
    private String mePowerString;
    private int meNeedSign;
    private int isCanDownload;
    /**
     * needSupplementFile is a flag, while supplementFileCount and attachmentCount are plain
     * counts; the bean does not relate the flag to the counts, so a count of 0 with the flag at 1
     * is accepted as is.
     */
    private int needSupplementFile;
    private int supplementFileCount;
    private int attachmentCount;
    private String supplementFileRemark;
    /**
     * Both descriptions use ContractDescBean; the refusal sample is an object with ID, authHead,
     * name, stateString, desc and an empty attachmentList, and either field stays null when it is
     * not set.
     */
    private ContractDescBean refusalDescription;//退回
    private ContractDescBean cancelDescription;//撤回
    /**
     * signerList and ccList both hold ContractJoinerBean items; the ccList sample is an empty
     * list, but a list that was never set is null rather than empty, so check for null before
     * iterating.
     */
    private List<ContractJoinerBean> signerList;
    private List<ContractJoinerBean> ccList;
    /**
     * fileID and fileAccessToken describe the contract's file as separate fields, with no check
     * that they belong together.
     */
    private int fileID;
    private String fileAccessToken;
    /**
     * descriptionList is a list of ContractDescBean kept apart from refusalDescription and
     * cancelDescription; nothing here copies between them.
     */
    private List<ContractDescBean> descriptionList;
    private String signTitle;
    private ContractSendBean senderUser;

    /**
     * stateString has its own accessors, distinct from contractStateString below, and neither is
     * derived from contractState.
     */
    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public ContractEvidenceBean getContractOutDTO() {
        return contractOutDTO;
    }

    public void setContractOutDTO(ContractEvidenceBean contractOutDTO) {
        this.contractOutDTO = contractOutDTO;
    }

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public int getHasForm() {
        return hasForm;
    }

    public void setHasForm(int hasForm) {
        this.hasForm = hasForm;
    }

    public int getNeedSupplementFile() {
        return needSupplementFile;
    }

    public void setNeedSupplementFile(int needSupplementFile) {
        this.needSupplementFile = needSupplementFile;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getSubjectEid() {
        return subjectEid;
    }

    public void setSubjectEid(int subjectEid) {
        this.subjectEid = subjectEid;
    }

    public String getContractToken() {
        return contractToken;
    }

    public void setContractToken(String contractToken) {
        this.contractToken = contractToken;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getContractState() {
        return contractState;
    }

    public void setContractState(int contractState) {
        this.contractState = contractState;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }

    public String getContractStateString() {
        return contractStateString;
    }

    public void setContractStateString(String contractStateString) {
        this.contractStateString = contractStateString;
    }

    public String getcNum() {
        return cNum;
    }

    public void setcNum(String cNum) {
        this.cNum = cNum;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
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

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public ContractSendBean getSender() {
        return sender;
    }

    public void setSender(ContractSendBean sender) {
        this.sender = sender;
    }

    public int getIsCanSign() {
        return isCanSign;
    }

    public void setIsCanSign(int isCanSign) {
        this.isCanSign = isCanSign;
    }

    public int getIsCanAudit() {
        return isCanAudit;
    }

    public void setIsCanAudit(int isCanAudit) {
        this.isCanAudit = isCanAudit;
    }

    public int getIsCanCancel() {
        return isCanCancel;
    }

    public void setIsCanCancel(int isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public int getIsCanRefuse() {
        return isCanRefuse;
    }

    public void setIsCanRefuse(int isCanRefuse) {
        this.isCanRefuse = isCanRefuse;
    }

    public int getIsCanReSend() {
        return isCanReSend;
    }

    public void setIsCanReSend(int isCanReSend) {
        this.isCanReSend = isCanReSend;
    }

    public int getIsCanViewFile() {
        return isCanViewFile;
    }

    public void setIsCanViewFile(int isCanViewFile) {
        this.isCanViewFile = isCanViewFile;
    }

    public int getSignNeedAudit() {
        return signNeedAudit;
    }

    public void setSignNeedAudit(int signNeedAudit) {
        this.signNeedAudit = signNeedAudit;
    }

    public int getIsNeedWaitAuditData() {
        return isNeedWaitAuditData;
    }

    public void setIsNeedWaitAuditData(int isNeedWaitAuditData) {
        this.isNeedWaitAuditData = isNeedWaitAuditData;
    }

    public int getMeIsSender() {
        return meIsSender;
    }

    public void setMeIsSender(int meIsSender) {
        this.meIsSender = meIsSender;
    }

    public int getHasFixedPosition() {
        return hasFixedPosition;
    }

    public void setHasFixedPosition(int hasFixedPosition) {
        this.hasFixedPosition = hasFixedPosition;
    }

    public int getIsCanAddRecycle() {
        return isCanAddRecycle;
    }

    public void setIsCanAddRecycle(int isCanAddRecycle) {
        this.isCanAddRecycle = isCanAddRecycle;
    }

    public int getIsCanRemoveRecycle() {
        return isCanRemoveRecycle;
    }

    public void setIsCanRemoveRecycle(int isCanRemoveRecycle) {
        this.isCanRemoveRecycle = isCanRemoveRecycle;
    }

    public int getIsRecycle() {
        return isRecycle;
    }

    public void setIsRecycle(int isRecycle) {
        this.isRecycle = isRecycle;
    }

    public int getIsCanArchive() {
        return isCanArchive;
    }

    public void setIsCanArchive(int isCanArchive) {
        this.isCanArchive = isCanArchive;
    }

    public int getIsSortSign() {
        return isSortSign;
    }

    public void setIsSortSign(int isSortSign) {
        this.isSortSign = isSortSign;
    }

    public int getCanApplyOut() {
        return canApplyOut;
    }

    public void setCanApplyOut(int canApplyOut) {
        this.canApplyOut = canApplyOut;
    }

    public int getMePower() {
        return mePower;
    }

    public void setMePower(int mePower) {
        this.mePower = mePower;
    }

    public int getMeNeedSign() {
        return meNeedSign;
    }

    public void setMeNeedSign(int meNeedSign) {
        this.meNeedSign = meNeedSign;
    }

    public int getIsCanDownload() {
        return isCanDownload;
    }

    public void setIsCanDownload(int isCanDownload) {
        this.isCanDownload = isCanDownload;
    }

    public int getSupplementFileCount() {
        return supplementFileCount;
    }

    public void setSupplementFileCount(int supplementFileCount) {
        this.supplementFileCount = supplementFileCount;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public String getMePowerString() {
        return mePowerString;
    }

    public void setMePowerString(String mePowerString) {
        this.mePowerString = mePowerString;
    }

    public String getSupplementFileRemark() {
        return supplementFileRemark;
    }

    public void setSupplementFileRemark(String supplementFileRemark) {
        this.supplementFileRemark = supplementFileRemark;
    }

    public ContractDescBean getCancelDescription() {
        return cancelDescription;
    }

    public void setCancelDescription(ContractDescBean cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public ContractDescBean getRefusalDescription() {
        return refusalDescription;
    }

    public void setRefusalDescription(ContractDescBean refusalDescription) {
        this.refusalDescription = refusalDescription;
    }

    public List<ContractJoinerBean> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<ContractJoinerBean> signerList) {
        this.signerList = signerList;
    }

    public List<ContractJoinerBean> getCcList() {
        return ccList;
    }

    public void setCcList(List<ContractJoinerBean> ccList) {
        this.ccList = ccList;
    }

    public int getIsSender() {
        return isSender;
    }

    public void setIsSender(int isSender) {
        this.isSender = isSender;
    }

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public String getFileAccessToken() {
        return fileAccessToken;
    }

    public void setFileAccessToken(String fileAccessToken) {
        this.fileAccessToken = fileAccessToken;
    }

    public List<ContractDescBean> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<ContractDescBean> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public ContractSendBean getSenderUser() {
        return senderUser;
    }

    public void setSenderUser(ContractSendBean senderUser) {
        this.senderUser = senderUser;
    }
}
