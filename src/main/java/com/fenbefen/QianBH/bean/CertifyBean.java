/*
 * Holds the details of one certificate: issuer, grantee, serial number, ID card number, and a
 * validity window given by a start time and an end time. It only stores and returns values, and
 * nothing checks that the start comes before the end.
 */
package com.fenbefen.QianBH.bean;

public class CertifyBean {

    private String issuer;
    /**
     * Both times are longs; this class does not fix their unit.
     */
    private long startTime;
    private long endTime;
    private String grantee;
    private String serialNo;
    private String idCardNo;

    /**
     * Writes all six fields into one string under their field names.
     */
    @Override
    public String toString() {
        return "CertifyBean{" +
                "issuer='" + issuer + '\'' +
                ", startTime=" + startTime +
                "', endTime=" + endTime + '\'' +
                ", grantee='" + grantee + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                '}';
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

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

    /**
     * Kept as a String, so any leading zeros are preserved as given.
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
