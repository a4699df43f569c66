/*
 * Holds four company fields read by OCR as strings, with plain accessors and a toString that
 * prints all four.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 实名认证 └ ocr 企业 bean
 */

public class OCRCompanyBean {

    // 公司代码
    private String eCode;
    // 公司名称
    private String eName;
    // 法人名称
    private String legalPerson;
    // 营业执照
    private String licenseNo;


    /**
     * Builds one line of text with every field in quotes. A null field prints as null inside the
     * quotes, and the eName value is labelled ename.
     */
    @Override
    public String toString() {
        return "OCRCompanyBean{" +
                "eCode='" + eCode + '\'' +
                ", ename='" + eName + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", licenseNo='" + licenseNo + '\'' +
                '}';
    }

    public String getECode() {
        return eCode;
    }

    public void setECode(String ECode) {
        this.eCode = ECode;
    }

    /**
     * The accessor pair is named getEname and setEname, while the field is eName.
     */
    public String getEname() {
        return eName;
    }

    public void setEname(String ename) {
        this.eName = ename;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }
}
