/*
 * Holds the result of a manual personal verification: identity fields, two lists of photo strings,
 * an int status, submission and audit times, and a rejection reason. The two photo lists are
 * separate, so the user's own ID photos and the authenticator's ID photos are kept apart, and
 * neither is derived from the other. Every accessor stores and returns values as given, and both
 * lists are kept by reference.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 个人人工认证结果。
 */
public class PersonArtificialVerifyResultBean {
    private String realName;
    private String idCard;
    private String certificateType;
    private String nationality;
    /**
     * Entries are plain strings, and the list is null until it is set.
     */
    private List<String> idCardPhotos;
    private List<String> authenticatorIDCardPhotos;
    /**
     * This int code is not defined here; it reads 0 if unset, so callers cannot tell an unset
     * status from a real 0.
     */
    private int status;
    private long createdTime;
    /**
     * This is separate from createdTime and reads 0 when never set, and nothing here checks that
     * it comes after createdTime.
     */
    private long auditTime;
    /**
     * This String stays null unless it is set, whatever the status holds.
     */
    private String unPassReason;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public List<String> getIdCardPhotos() {
        return idCardPhotos;
    }

    public void setIdCardPhotos(List<String> idCardPhotos) {
        this.idCardPhotos = idCardPhotos;
    }

    public List<String> getAuthenticatorIDCardPhotos() {
        return authenticatorIDCardPhotos;
    }

    public void setAuthenticatorIDCardPhotos(List<String> authenticatorIDCardPhotos) {
        this.authenticatorIDCardPhotos = authenticatorIDCardPhotos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public String getUnPassReason() {
        return unPassReason;
    }

    public void setUnPassReason(String unPassReason) {
        this.unPassReason = unPassReason;
    }
}
