/*
 * Describes one signer of a contract: name, phone, an int type, an int state, a sender flag and
 * the time signed. Values are stored as given with no checks.
 */
package com.fenbefen.QianBH.bean;

public class ContractSignerBean {

    private String signerName;
    private int signerType;
    private int signerState;
    private String signerPhone;
    /**
     * An int flag rather than a boolean, and any int is accepted.
     */
    private int isSender;
    /**
     * A long time that stays 0 until set; nothing here links it to signerState.
     */
    private long signTime;

    public int getIsSender() {
        return isSender;
    }

    public void setIsSender(int isSender) {
        this.isSender = isSender;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    public String getSignerPhone() {
        return signerPhone;
    }

    public void setSignerPhone(String signerPhone) {
        this.signerPhone = signerPhone;
    }

    public int getSignerState() {
        return signerState;
    }

    public void setSignerState(int signerState) {
        this.signerState = signerState;
    }

    public int getSignerType() {
        return signerType;
    }

    public void setSignerType(int signerType) {
        this.signerType = signerType;
    }



    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }
}
