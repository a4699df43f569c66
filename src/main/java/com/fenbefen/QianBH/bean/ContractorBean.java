/*
 * Models one address-book contact or signing party, person or company. It holds optional agent
 * details, a nested staff list of the same type, parent company fields and two selection flags.
 * Being Serializable, a whole contact including its staffs can be put in a Bundle, as long as the
 * lists it holds are serializable List types. getItemType returns partnerType as it stands at bind
 * time, so changing that field changes the row layout on the next rebind.
 */
package com.fenbefen.QianBH.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 联系人/签署方（个人或企业）。getItemType 返回 partnerType（0 个人，2 企业）。
 */
public class ContractorBean extends SortBean implements MultiItemEntity, Serializable {
    /**
     * Plain int ids read 0 until set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String name;
    private String phone;
    private int eid;
    private int mailListType;//1 个人，2 企业
    private int userState;
    private String agentName;
    private String agentPhone;
    private int agentState;
    /**
     * Null until set.
     */
    private List<Integer> checkIds;
    /**
     * A recursive list of the same type, so a company entry can carry staff entries that carry
     * their own.
     */
    private List<ContractorBean> staffs;
    /**
     * Boxed, unlike the other ids, so an absent partner id stays null instead of becoming 0.
     */
    private Integer partnerID;
    private String partnerName;
    private String partnerAccount;
    /**
     * Drives getItemType and reads 0 until set, so an unset bean binds as the type 0 row.
     */
    private int partnerType;
    private int parentId;
    private String parentName;
    private String parentAccount;
    /**
     * Its accessors keep the lowercase c, as getcManID and setcManID.
     */
    private int cManID;
    /**
     * Set only through setSortLetters; nothing in this class derives it from the name.
     */
    private String sortLetters;
    /**
     * checked and editChecked are independent, so a row can be marked in one mode without changing
     * the other.
     */
    private boolean checked;
    private boolean editChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getMailListType() {
        return mailListType;
    }

    public void setMailListType(int mailListType) {
        this.mailListType = mailListType;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public int getAgentState() {
        return agentState;
    }

    public void setAgentState(int agentState) {
        this.agentState = agentState;
    }

    public List<Integer> getCheckIds() {
        return checkIds;
    }

    public void setCheckIds(List<Integer> checkIds) {
        this.checkIds = checkIds;
    }

    public List<ContractorBean> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<ContractorBean> staffs) {
        this.staffs = staffs;
    }

    public Integer getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(Integer partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerAccount() {
        return partnerAccount;
    }

    public void setPartnerAccount(String partnerAccount) {
        this.partnerAccount = partnerAccount;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentAccount() {
        return parentAccount;
    }

    public void setParentAccount(String parentAccount) {
        this.parentAccount = parentAccount;
    }

    public int getcManID() {
        return cManID;
    }

    public void setcManID(int cManID) {
        this.cManID = cManID;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditChecked() {
        return editChecked;
    }

    public void setEditChecked(boolean editChecked) {
        this.editChecked = editChecked;
    }

    @Override
    public int getItemType() {
        return partnerType;
    }
}
