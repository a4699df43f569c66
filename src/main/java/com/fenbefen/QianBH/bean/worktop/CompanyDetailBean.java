/*
 * Holds the detail of one enterprise in the contact list as plain fields, with phones and
 * addresses as lists of strings.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 通讯录企业详情（api/MailList/EnterpriseDetails）。
 */
public class CompanyDetailBean {
    private int id;
    /**
     * Kept apart from id, and the class never relates the two, so each caller must read the one it
     * needs.
     */
    private int eid;
    private String name;
    private int eState;
    /**
     * This read shape names the lists phone and address, while ContactCompanyInfoBean submits
     * phoneList and adressList, so data moved between them is copied field by field.
     */
    private List<String> phone;
    private List<String> address;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEState() {
        return eState;
    }

    public void setEState(int eState) {
        this.eState = eState;
    }

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public List<String> getAddress() {
        return address;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
