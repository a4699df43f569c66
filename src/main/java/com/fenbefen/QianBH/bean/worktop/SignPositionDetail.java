/*
 * Groups, for one data id, the text form entries and the signature positions that go with them. It
 * implements Serializable, and serializing it only succeeds if the list implementations and all
 * their elements are serializable as well.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;
import java.util.List;

public class SignPositionDetail implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field changes it, and data serialized earlier then fails to read back.
     */
    private int dataId;//ID
    private List<ContractFormBean> formContentList;//文字的集合
    private List<ContractPositionBean> positionList;//签章的集合

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public List<ContractFormBean> getFormContentList() {
        return formContentList;
    }

    public void setFormContentList(List<ContractFormBean> formContentList) {
        this.formContentList = formContentList;
    }

    public List<ContractPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ContractPositionBean> positionList) {
        this.positionList = positionList;
    }
}
