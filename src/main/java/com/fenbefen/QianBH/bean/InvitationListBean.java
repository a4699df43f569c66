/*
 * Describes one company invitation by its id and company name, with an int read flag that defaults
 * to 0.
 */
package com.fenbefen.QianBH.bean;

/**
 * 企业邀请。
 */
public class InvitationListBean {
    private int id;
    private String eName;
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
