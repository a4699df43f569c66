/*
 * Gathers the values sent when an enterprise contact is added or edited. The caller sets every
 * field, and every field is returned unchanged.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

/**
 * 新增/编辑通讯录企业的提交数据。
 */
public class ContactCompanyInfoBean {
    /**
     * An unset id stays 0, and the class cannot tell that apart from an id explicitly set to 0.
     */
    private int mailListId;
    private String name;
    private List<String> phoneList;
    /**
     * Spelled adressList; callers and any name-based mapping must use this exact spelling.
     */
    private List<String> adressList;
    private String remark;
    /**
     * Alongside the full pIdList the bean carries addPIdList and deletePIdList, so one submit can
     * hold a whole set and the changes to it. Nothing here checks that the three agree or that an
     * id is absent from both the add and delete lists.
     */
    private List<Integer> pIdList;
    private List<Integer> addPIdList;
    private List<Integer> deletePIdList;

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

    public List<Integer> getPIdList() {
        return pIdList;
    }

    public void setPIdList(List<Integer> pIdList) {
        this.pIdList = pIdList;
    }

    public List<Integer> getAddPIdList() {
        return addPIdList;
    }

    public void setAddPIdList(List<Integer> addPIdList) {
        this.addPIdList = addPIdList;
    }

    public List<Integer> getDeletePIdList() {
        return deletePIdList;
    }

    public void setDeletePIdList(List<Integer> deletePIdList) {
        this.deletePIdList = deletePIdList;
    }
}
