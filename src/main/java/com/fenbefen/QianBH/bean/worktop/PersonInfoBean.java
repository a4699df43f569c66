/*
 * Gathers the values sent when a person contact is added or edited. The caller sets every field,
 * and every field is returned unchanged with no checks.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 新增/编辑通讯录个人的提交数据。
 */
public class PersonInfoBean {
    /**
     * Left at 0 when never set, and the class cannot tell that apart from an explicit 0.
     */
    private int mailListId;
    private String name;
    private List<String> phoneList;
    private List<String> emailList;
    /**
     * Spelled adressList, the same spelling as in ContactCompanyInfoBean; callers must use it
     * exactly.
     */
    private List<String> adressList;
    private String remark;
    /**
     * eIdList holds a full set, while addEIdList and deleteEIdList hold changes to it. Nothing
     * here keeps them consistent or stops one id from appearing in both the add and delete lists.
     */
    private List<Integer> eIdList;
    private List<Integer> addEIdList;
    /**
     * All three lists are stored as the same references the caller passed, with no copy.
     */
    private List<Integer> deleteEIdList;

    public int getMailListId() {
        return mailListId;
    }

    public void setMailListId(int mailListId) {
        this.mailListId = mailListId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public List<String> getAdressList() {
        return adressList;
    }

    public void setAdressList(List<String> adressList) {
        this.adressList = adressList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Integer> getEIdList() {
        return eIdList;
    }

    public void setEIdList(List<Integer> eIdList) {
        this.eIdList = eIdList;
    }

    public List<Integer> getAddEIdList() {
        return addEIdList;
    }

    public void setAddEIdList(List<Integer> addEIdList) {
        this.addEIdList = addEIdList;
    }

    public List<Integer> getDeleteEIdList() {
        return deleteEIdList;
    }

    public void setDeleteEIdList(List<Integer> deleteEIdList) {
        this.deleteEIdList = deleteEIdList;
    }
}
