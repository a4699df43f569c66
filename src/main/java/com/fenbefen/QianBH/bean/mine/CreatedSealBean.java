/*
 * Holds one enterprise seal's numeric id and the address of its seal file, read and written only
 * through plain getters and setters.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 签章章图 bean
 **/
public class CreatedSealBean {
    private int eSealID; //企业印章id
    private String eSealUrl; //印章文件地址

    public int geteSealID() {
        return eSealID;
    }

    public void seteSealID(int eSealID) {
        this.eSealID = eSealID;
    }

    public String geteSealUrl() {
        return eSealUrl;
    }

    public void seteSealUrl(String eSealUrl) {
        this.eSealUrl = eSealUrl;
    }
}
