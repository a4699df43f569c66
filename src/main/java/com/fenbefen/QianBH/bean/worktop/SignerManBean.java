package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

/**
 * One contact in a signer or cc list. Serializable, so ContractPositionBean must also be
 * serializable whenever positionList is non-null.
 */
public class SignerManBean implements Serializable {
    /**
     * Accessed as isSender()/setSender(); defaults to false.
     */
    private boolean isSender;
    private int contactType; //类型 1 个人 2 机构
    private int contactId;//联系人ID
    /**
     * The personal and enterprise states are int codes whose values are not defined here; both are
     * 0 when unset.
     */
    private int personalState; //个人合同实名认证状态
    private int enterpriseState; //企业认证状态
    private String personalName;//名字
    private String enterpriseName;//企业名称
    private String phone;//手机号
    /**
     * Null until set, so check it before iterating.
     */
    private List<ContractPositionBean> positionList;//签章的集合

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getPersonalState() {
        return personalState;
    }

    public void setPersonalState(int personalState) {
        this.personalState = personalState;
    }

    public int getEnterpriseState() {
        return enterpriseState;
    }

    public void setEnterpriseState(int enterpriseState) {
        this.enterpriseState = enterpriseState;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public List<ContractPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ContractPositionBean> positionList) {
        this.positionList = positionList;
    }
}
