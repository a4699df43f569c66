/*
 * Holds the fields of one real-name certificate for display: issuer, grantee, serial and ID
 * numbers, a validity window given as two long times, and a personal-or-company flag.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 实名证书显示的 bean 对象
 */

public class RealCredentialsBean {

    //  签发者
    private String issuer;
    // 生效时间
    private long startTime;
    // 失效时间
    private long endTime;
    // 主体信息
    private String grantee;
    // 证书序列号
    private String serialNo;
    // 实体证号
    private String idCardNo;
    //  1 个人 0 企业
    private int isPersonal;

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * startTime and endTime are stored as given, and nothing checks that the start comes before
     * the end.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGrantee() {
        return grantee;
    }

    public void setGrantee(String grantee) {
        this.grantee = grantee;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Under the field comment's mapping 1 is personal and 0 is company, so an instance with this
     * field unset reads as company.
     */
    public int getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(int isPersonal) {
        this.isPersonal = isPersonal;
    }
}
