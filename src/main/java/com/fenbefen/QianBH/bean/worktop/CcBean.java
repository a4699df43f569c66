/*
 * Holds one copy-recipient entry: an int id, enterprise name, real name, account, state text, two
 * int states and an int type. It has getters and setters only and no logic.
 */
package com.fenbefen.QianBH.bean.worktop;

public class CcBean {
    private int ccManID;
    private String signerEName;
    private String signerURealName;
    private String signerUAccount;
    private String signerStateString;
    private int eState;
    private int uState;
    private int signerType;

    public int getCcManID() {
        return ccManID;
    }

    public void setCcManID(int ccManID) {
        this.ccManID = ccManID;
    }

    public String getSignerEName() {
        return signerEName;
    }

    public void setSignerEName(String signerEName) {
        this.signerEName = signerEName;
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

    public String getSignerStateString() {
        return signerStateString;
    }

    public void setSignerStateString(String signerStateString) {
        this.signerStateString = signerStateString;
    }

    /**
     * Under the JavaBeans decapitalize rule, getEState and getUState give properties named EState
     * and UState, because the first two letters are uppercase. The fields are eState and uState,
     * so property-based and field-based mappers use different keys.
     */
    public int getEState() {
        return eState;
    }

    public void setEState(int eState) {
        this.eState = eState;
    }

    public int getUState() {
        return uState;
    }

    public void setUState(int uState) {
        this.uState = uState;
    }

    public int getSignerType() {
        return signerType;
    }

    public void setSignerType(int signerType) {
        this.signerType = signerType;
    }
}
