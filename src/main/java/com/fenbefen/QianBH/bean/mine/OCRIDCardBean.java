/*
 * Holds the name and ID number read from an ID card image, both stored as Strings with no format
 * check.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 身份证识别结果（api/Tool/OCRIDCard）。
 */
public class OCRIDCardBean {
    private String realName;
    /**
     * As a String, the number keeps any leading zeros and any letters it contains.
     */
    private String idCardNo;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
