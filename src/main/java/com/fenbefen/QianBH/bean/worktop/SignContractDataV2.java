/*
 * Signing data that covers either one contract or a batch. It holds the subjectEid, the captcha,
 * remark and password, a single contractId or a group id with a list of contract ids, per-file
 * form and position data in mainFileList, and supplementary files. It is a plain holder, and
 * nothing here enforces whether the single-contract fields or the batch fields are filled.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

public class SignContractDataV2 {
    private int subjectEid;
    /**
     * When two or more contracts are signed together, contractId stays 0 and the ids go into
     * contractIdList. For example, signing contracts 11 and 12 together gives contractId 0 and
     * contractIdList [11, 12].
     */
    private int contractId;//数量大于1的时候，为0
    private String captcha;
    private String remark;
    private String signPwd;
    private int groupCid;//批量签章用
    /**
     * The entries are boxed Integers and may be null, and unboxing a null entry into an int throws
     * NullPointerException.
     */
    private List<Integer> contractIdList;//批量签章用
    /**
     * Each SignPositionDetail bundles the form text and the positions for one file.
     * SignContractData instead sends a single flat list of positions.
     */
    private List<SignPositionDetail> mainFileList;
    private List<FileBean> supplementFileList;

    public int getSubjectEid() {
        return subjectEid;
    }

    public void setSubjectEid(int subjectEid) {
        this.subjectEid = subjectEid;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getGroupCid() {
        return groupCid;
    }

    public void setGroupCid(int groupCid) {
        this.groupCid = groupCid;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignPwd() {
        return signPwd;
    }

    public void setSignPwd(String signPwd) {
        this.signPwd = signPwd;
    }

    public List<Integer> getContractIdList() {
        return contractIdList;
    }

    public void setContractIdList(List<Integer> contractIdList) {
        this.contractIdList = contractIdList;
    }

    public List<SignPositionDetail> getMainFileList() {
        return mainFileList;
    }

    public void setMainFileList(List<SignPositionDetail> mainFileList) {
        this.mainFileList = mainFileList;
    }

    public List<FileBean> getSupplementFileList() {
        return supplementFileList;
    }

    public void setSupplementFileList(List<FileBean> supplementFileList) {
        this.supplementFileList = supplementFileList;
    }
}
