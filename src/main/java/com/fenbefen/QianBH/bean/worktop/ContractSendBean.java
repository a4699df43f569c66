/*
 * Describes one signer of a contract: a type code, the account and names, three state codes and a
 * time. All values are stored as given, and none is derived from another.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 合同的签署方。
 */
public class ContractSendBean {
    /**
     * This code, like uState, eState and signerState, passes through unchanged; the class defines
     * no meaning for any value.
     */
    private int signerType;
    private String signerURealName;
    private String signerUAccount;
    private String signerEName;
    private int uState;
    private int eState;
    private int signerState;
    /**
     * Held as a long, so a time beyond the int range fits; it stays 0 when unset.
     */
    private long dataTime;

    public int getSignerType() {
        return signerType;
    }

    public void setSignerType(int signerType) {
        this.signerType = signerType;
    }

    public String getSignerURealName() {
        return signerURealName;
    }

    public void setSignerURealName(String signerURealName) {
        this.signerURealName = signerURealName;
    }

    public String getSignerUAccount() {
        return signerUAccount;
    }

    public void setSignerUAccount(String signerUAccount) {
        this.signerUAccount = signerUAccount;
    }

    public String getSignerEName() {
        return signerEName;
    }

    public void setSignerEName(String signerEName) {
        this.signerEName = signerEName;
    }

    public int getUState() {
        return uState;
    }

    public void setUState(int uState) {
        this.uState = uState;
    }

    public int getEState() {
        return eState;
    }

    public void setEState(int eState) {
        this.eState = eState;
    }

    public int getSignerState() {
        return signerState;
    }

    public void setSignerState(int signerState) {
        this.signerState = signerState;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }
}
