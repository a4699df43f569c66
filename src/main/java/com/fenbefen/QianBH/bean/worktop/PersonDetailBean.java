/*
 * Holds the detail of one person in the contact list, with phones, emails and addresses each kept
 * as a list of strings.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 通讯录个人详情（api/MailList/PersonalDetails）。
 */
public class PersonDetailBean {
    private int id;
    private String name;
    /**
     * An int code passed through unchanged.
     */
    private int pState;
    /**
     * Named phone, email and address here, while PersonInfoBean submits phoneList, emailList and
     * adressList, so data moved between them is mapped field by field. This read shape has no
     * remark field.
     */
    private List<String> phone;
    private List<String> email;
    private List<String> address;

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

    public int getPState() {
        return pState;
    }

    public void setPState(int pState) {
        this.pState = pState;
    }

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<String> getAddress() {
        return address;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }
}
