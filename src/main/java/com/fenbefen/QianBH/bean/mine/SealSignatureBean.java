/*
 * Holds one personal seal signature's id and the address of its file. It has the same shape as
 * CreatedSealBean but its own field names.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 查询个人印章签名
 **/
public class SealSignatureBean {
    private int personalSignID; //个人印章签名id
    private String personalSignUrl; //印章文件地址

    public int getPersonalSignID() {
        return personalSignID;
    }

    public void setPersonalSignID(int personalSignID) {
        this.personalSignID = personalSignID;
    }

    public String getPersonalSignUrl() {
        return personalSignUrl;
    }

    public void setPersonalSignUrl(String personalSignUrl) {
        this.personalSignUrl = personalSignUrl;
    }
}
