/*
 * Holds a user's sign balance, usable sign count and two real-name flags as ints, with plain
 * getters and setters and no checks.
 */
package com.fenbefen.QianBH.bean;

public class UserStateBean {
    private int signBalance;
    private int useableSignCount;

    /**
     * Accessors capitalize the prefix as getUIsRealName and getEIsRealName; both fields stay 0
     * until set, and any int is accepted.
     */
    private int uIsRealName;
    private int eIsRealName;

    public int getUIsRealName() {
        return uIsRealName;
    }

    public void setUIsRealName(int uIsRealName) {
        this.uIsRealName = uIsRealName;
    }

    public int getEIsRealName() {
        return eIsRealName;
    }

    public void setEIsRealName(int eIsRealName) {
        this.eIsRealName = eIsRealName;
    }

    public int getSignBalance() {
        return signBalance;
    }

    public void setSignBalance(int signBalance) {
        this.signBalance = signBalance;
    }

    public int getUseableSignCount() {
        return useableSignCount;
    }

    public void setUseableSignCount(int useableSignCount) {
        this.useableSignCount = useableSignCount;
    }
}
