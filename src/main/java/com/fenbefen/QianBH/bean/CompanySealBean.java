/*
 * Describes one enterprise seal: its id, eid, a name, fid, a count of authorizers, a default flag,
 * and the image as a file token and as base64 text. It only stores values as given.
 */
package com.fenbefen.QianBH.bean;

public class CompanySealBean {

    private int id;
    private int eid;
    private String eSealName;
    private int fid;
    private int authorizerTotal;
    /**
     * isDefault is an int flag, and nothing here ensures that only one seal of an enterprise is
     * marked default.
     */
    private int isDefault;
    /**
     * The image is carried both as a file token and as inline base64, and each stays null until
     * its setter is called.
     */
    private String fileToken;
    private String imgBase64;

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

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }
}
