/*
 * Holds one record of ints and strings behind plain accessors and can be written by Java
 * serialization; every field is a String or an int, so default serialization covers them all.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;

public class CompanySealBean implements Serializable {
    private int id;
    private int eid;
    private String eSealName;
    private int fid;
    private int authorizerTotal;
    /**
     * isDefault is an int that reads 0 until set; nothing here limits its values.
     */
    private int isDefault;
    private String imgUrl;
    private String fileToken;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The parameter is named url but the value goes into imgUrl, the field getImgUrl returns.
     */
    public void setImgUrl(String url) {
        this.imgUrl = url;
    }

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

    public String getESealName() {
        return eSealName;
    }

    public void setESealName(String eSealName) {
        this.eSealName = eSealName;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getAuthorizerTotal() {
        return authorizerTotal;
    }

    public void setAuthorizerTotal(int authorizerTotal) {
        this.authorizerTotal = authorizerTotal;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }
}
