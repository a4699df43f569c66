/*
 * Groups the six string values for one face verification, among them an order number, a nonce and
 * a signature, with plain accessors. Nothing here checks that the six are filled or consistent, so
 * a partly set bean passes through unchanged.
 */
package com.fenbefen.QianBH.bean;

/**
 * 刷脸认证所需参数。
 */
public class FaceAuthBean {
    private String faceId;
    private String nonce;
    private String orderNo;
    private String sign;
    private String userId;
    private String webankAppId;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWebankAppId() {
        return webankAppId;
    }

    public void setWebankAppId(String webankAppId) {
        this.webankAppId = webankAppId;
    }
}
