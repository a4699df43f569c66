/*
 * Carries one carbon-copy contact record: the group it belongs to, enterprise and user
 * verification states as both a code and a display name, the partner's ids, type and names, and an
 * isMine flag. Only plain getters and setters are present, and the comment block above the fields
 * shows sample values for part of them.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

public class CcManBean implements Serializable {


    /**
     * groupId : 1
     * eState : 1
     * eStateName : 已认证
     * uState : 1
     * uStateName : 已认证
     * partnerPId : 3
     * partnerEId : 2
     * partnerType : 1
     * isMine : 1
     */

    private int groupId;
    private String groupName;
    /**
     * eState and uState each sit beside a separate *StateName text field; the bean never derives
     * one from the other, so setting a code leaves its label unchanged and the reverse.
     */
    private int eState;
    private String eStateName;
    private int uState;
    private String uStateName;
    private int partnerPId;
    private int partnerEId;
    private int partnerType;
    private String partnerURealName;
    private String partnerUAccount;
    private String partnerERealName;
    /**
     * An int flag rather than a boolean; the sample value is 1, and the class gives no meaning to
     * any other value.
     */
    private int isMine;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The accessor names capitalise the first letter (getEState/setEState, and likewise
     * getUState), so under JavaBeans naming the properties are "EState" and "UState", not "eState"
     * and "uState".
     */
    public int getEState() {
        return eState;
    }

    public void setEState(int eState) {
        this.eState = eState;
    }

    public String getEStateName() {
        return eStateName;
    }

    public void setEStateName(String eStateName) {
        this.eStateName = eStateName;
    }

    public int getUState() {
        return uState;
    }

    public void setUState(int uState) {
        this.uState = uState;
    }

    public String getUStateName() {
        return uStateName;
    }

    public void setUStateName(String uStateName) {
        this.uStateName = uStateName;
    }

    public int getPartnerPId() {
        return partnerPId;
    }

    public void setPartnerPId(int partnerPId) {
        this.partnerPId = partnerPId;
    }

    public int getPartnerEId() {
        return partnerEId;
    }

    public void setPartnerEId(int partnerEId) {
        this.partnerEId = partnerEId;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public String getPartnerURealName() {
        return partnerURealName;
    }

    public void setPartnerURealName(String partnerURealName) {
        this.partnerURealName = partnerURealName;
    }

    public String getPartnerUAccount() {
        return partnerUAccount;
    }

    public void setPartnerUAccount(String partnerUAccount) {
        this.partnerUAccount = partnerUAccount;
    }

    public String getPartnerERealName() {
        return partnerERealName;
    }

    public void setPartnerERealName(String partnerERealName) {
        this.partnerERealName = partnerERealName;
    }

    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }
}
