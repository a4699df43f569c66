/*
 * Groups a company seal's name with three number strings and an int personal type; the single
 * constructor sets all five fields, and setters replace them one at a time.
 */
package com.fenbefen.QianBH.bean;

public class SpecifiedBean {
    //公司印章名称
    private String companyName;
    //公章编号
    private String stampNumber;
    //公章法名编号
    private String signNumber;
    //公章时间编号
    private String dateNumber;

    /**
     * Arguments follow the field order with personalType last; there is no no-argument
     * constructor, so all five must be given, and the strings may be null since nothing checks
     * them.
     */
    public SpecifiedBean(String companyName, String stampNumber, String signNumber, String dateNumber, int personalType) {
        this.companyName = companyName;
        this.stampNumber = stampNumber;
        this.signNumber = signNumber;
        this.dateNumber = dateNumber;
        this.personalType = personalType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStampNumber() {
        return stampNumber;
    }

    public void setStampNumber(String stampNumber) {
        this.stampNumber = stampNumber;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(String signNumber) {
        this.signNumber = signNumber;
    }

    public String getDateNumber() {
        return dateNumber;
    }

    public void setDateNumber(String dateNumber) {
        this.dateNumber = dateNumber;
    }

    public int getPersonalType() {
        return personalType;
    }

    /**
     * personalType is an int with no range check, so any value is stored as given.
     */
    public void setPersonalType(int personalType) {
        this.personalType = personalType;
    }

    //个人章
    private int personalType;

}
