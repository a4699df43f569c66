/*
 * Mutable, serializable holder pairing a subject name and eid with a contract name, the main
 * contract files and appended files. The field types match subjectName, subjectEid, contractName,
 * mainFileList and attachmentList in LaunchContractData2, so values can be copied across one by
 * one by hand.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * 发起之前一个bean
 */
public class PreLaunchContractData implements Serializable{

    private String subjectName;
    private int subjectEid;
    private String contractName;
    /**
     * contractFiles holds ContractFileBean while appendFiles holds FileBean; both stay null until
     * set and are stored by reference.
     */
    private List<ContractFileBean> contractFiles;
    private List<FileBean> appendFiles;

    public List<FileBean> getAppendFiles() {
        return appendFiles;
    }

    /**
     * Serializing an instance succeeds only if the list passed here and its FileBean elements are
     * serializable.
     */
    public void setAppendFiles(List<FileBean> appendFiles) {
        this.appendFiles = appendFiles;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public List<ContractFileBean> getContractFiles() {
        return contractFiles;
    }

    public void setContractFiles(List<ContractFileBean> contractFiles) {
        this.contractFiles = contractFiles;
    }
}
