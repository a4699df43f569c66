/*
 * Data for a signing page. It holds the subject eid, the contract id and title, a server time, a
 * flag saying whether supplementary files are needed and a remark about them, and the main files
 * to sign. It is a plain holder with no logic, and every field is read and written on its own.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

public class SignPageDetailBean {
    private int subjectEid;
    private int contractId;
    private String contractTitle;
    /**
     * serverTime is an int, unlike the long timestamps in SelectTemplateBean, so it cannot hold
     * values beyond 2147483647; its unit is not set here.
     */
    private int serverTime;
    /**
     * An int flag that reads 0 when unset; compare it with the expected value rather than treating
     * it as a boolean.
     */
    private int needSupplementFile;
    private String supplementFileRemark;
    /**
     * This list holds SignFileBean, while the list of the same name in RelaunchContractDetailBean
     * holds ContractFileBean.
     */
    private List<SignFileBean> mainFileList;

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

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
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

    public List<SignFileBean> getMainFileList() {
        return mainFileList;
    }

    public void setMainFileList(List<SignFileBean> mainFileList) {
        this.mainFileList = mainFileList;
    }
}
