/*
 * Describes one participant in a contract, used for the signer and copy lists in
 * ContractDetailBean. It carries the id, a contact type code, names and phone, personal and
 * enterprise state codes, the signer state with its label, and two times. It has only getters and
 * setters.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 描述：合同中的联系人信息
 */
public class ContractJoinerBean {


    /**
     * id : 929
     * contactType : 101
     * enterpriseName :
     * subjectName :
     * stateString :
     * personalState : 4
     * enterpriseState : 1
     * signerState : 1
     * dataTime : 1564128351583
     */

    private int id;
    /**
     * Holds a code such as the sample 101, the same value as ContactType.PHONE; no check limits it
     * to the ContactType values.
     */
    private int contactType;
    private String personalName;
    private String enterpriseName;
    private String phone;
    private String subjectName;
    private String stateString;
    /**
     * personalState/enterpriseState and eState/uState are four independent int fields (sample
     * personalState 4, enterpriseState 1); nothing here ties one pair to the other, so each must
     * be set on its own.
     */
    private int personalState;
    private int enterpriseState;
    private String groupName;
    private int signerState;
    /**
     * dataTime and receiveTime are long because values such as the 13-digit sample 1564128351583
     * exceed the int range.
     */
    private long dataTime;
    private long receiveTime;
    /**
     * signerStateString is the text shown for signerState, stored separately and never derived
     * from the code here.
     */
    private String signerStateString;
    private int eState;
    private int uState;
    private int signerType;
    /**
     * cManID is not in the sample block and stays 0 until setCManID is called.
     */
    private int cManID;

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public int getSignerState() {
        return signerState;
    }

    public void setSignerState(int signerState) {
        this.signerState = signerState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }


    public String getSignerStateString() {
        return signerStateString;
    }

    public void setSignerStateString(String signerStateString) {
        this.signerStateString = signerStateString;
    }

    /**
     * getEState, getUState and getCManID capitalise the first letter of their fields, so under
     * JavaBeans naming the properties are "EState", "UState" and "CManID".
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

    public int getCManID() {
        return cManID;
    }

    public void setCManID(int cManID) {
        this.cManID = cManID;
    }
}
