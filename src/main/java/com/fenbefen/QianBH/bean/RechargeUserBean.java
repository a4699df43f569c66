/*
 * The user part of a recharge response: two realname flags, a sign balance and a usable sign
 * count, all ints printed by toString.
 */
package com.fenbefen.QianBH.bean;

public class RechargeUserBean {

    private int uIsRealName;
    private int eIsRealName;
    /**
     * signBalance and useableSignCount are separate fields, and nothing here keeps them in step.
     */
    private int signBalance;
    private int useableSignCount;

    @Override
    public String toString() {
        return "RechargeUserBean{" +
                "uIsRealName=" + uIsRealName +
                ", eIsRealName=" + eIsRealName +
                ", signBalance=" + signBalance +
                ", useableSignCount=" + useableSignCount +
                '}';
    }

    /**
     * Accessors capitalize the prefix, so uIsRealName is read through getUIsRealName and
     * eIsRealName through getEIsRealName.
     */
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
