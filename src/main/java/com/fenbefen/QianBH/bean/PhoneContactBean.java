/*
 * Adds a contact name and phone number on top of SortBean, and implements Serializable for Java
 * serialization.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

/**
 * 手机通讯录联系人。
 */
public class PhoneContactBean extends SortBean implements Serializable {
    /**
     * SortBean's fields are written with this object only if SortBean is itself Serializable;
     * otherwise its no-argument constructor rebuilds them on reading.
     */
    private String name;
    private String phone;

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
}
