/*
 * Carries one authorization detail: a seal file as Base64 text, the contract file's id and token,
 * the applicant and signer names, and two status ints.
 */
package com.fenbefen.QianBH.bean;

public class ManageAuthorizeContractDetailBean {

    private int id;
    /**
     * Nothing in this class decodes the string, so a reader needs a Base64 decoder to get the file
     * bytes.
     */
    private String sealFileBase64;
    /**
     * contractFileID and contractFileToken are set separately, so a caller must take both from the
     * same file.
     */
    private int contractFileID;
    private String contractFileToken;
    private String applyName;
    private String signName;
    /**
     * applyStatus and signState are separate ints set on their own, and this class keeps no rule
     * tying one to the other.
     */
    private int applyStatus;
    private int signState;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSealFileBase64() {
        return sealFileBase64;
    }

    public void setSealFileBase64(String sealFileBase64) {
        this.sealFileBase64 = sealFileBase64;
    }

    public int getContractFileID() {
        return contractFileID;
    }

    public void setContractFileID(int contractFileID) {
        this.contractFileID = contractFileID;
    }

    public String getContractFileToken() {
        return contractFileToken;
    }

    public void setContractFileToken(String contractFileToken) {
        this.contractFileToken = contractFileToken;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }
}
