/*
 * Carries one seal authorization request record: ids, a seal name, a creation time, an
 * unauthorized flag, and references to the seal image as a file key, an access token and inline
 * base64 text. It implements Serializable, and every field is an int or a String, so default
 * serialization covers the whole object.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

/**
 * 判断是否有印章在申请授权
 */
public class ApplySealBean implements Serializable {

    private int id;
    private int eid;
    private String eSealName;
    private int fid;
    /**
     * Stored as an int, unlike the long times used in ContractDetailBean.
     */
    private int createdTime;
    private int unAuthorize;
    private String sealFileKey;
    private String sealFileAccessToken;
    private String sealImageBase64;//印章图片base64
    public String getSealImageBase64() {
        return sealImageBase64;
    }

    public void setSealImageBase64(String sealImageBase64) {
        this.sealImageBase64 = sealImageBase64;
    }


    /**
     * This pair and getESealName/setESealName both read and write the same eSealName field, so a
     * value set through one naming is returned by the other.
     */
    public String geteSealName() {
        return eSealName;
    }

    public void seteSealName(String eSealName) {
        this.eSealName = eSealName;
    }

    public String getSealFileKey() {
        return sealFileKey;
    }

    public void setSealFileKey(String sealFileKey) {
        this.sealFileKey = sealFileKey;
    }

    public String getSealFileAccessToken() {
        return sealFileAccessToken;
    }

    public void setSealFileAccessToken(String sealFileAccessToken) {
        this.sealFileAccessToken = sealFileAccessToken;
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

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public int getUnAuthorize() {
        return unAuthorize;
    }

    public void setUnAuthorize(int unAuthorize) {
        this.unAuthorize = unAuthorize;
    }
}
