/*
 * Holds one record of ids, strings and two long times in fields whose names begin with a capital,
 * with plain accessors and a toString that writes all nine fields.
 */
package com.fenbefen.QianBH.bean.mine;

public class CompanyRealNameBean {
    /**
     * Under the JavaBeans rule, getters such as getID, getUID and getEName keep both leading
     * capitals as property names, while getLegalPerson, getCertifyTime and getMobilePhone lower
     * the first letter, giving legalPerson rather than the field name LegalPerson.
     */
    private int ID;
    private String EName;
    private String ECode;
    private String LegalPerson;
    private long CertifyTime;
    private long CreatedTime;
    private int UID;
    private String MobilePhone;
    private String ReallyName;

    @Override
    public String toString() {
        // Strings are quoted with single quotes, so a bean with only UID set to 12 prints UID=12
        // in the middle and ReallyName='null' at the end.
        return "CompanyRealNameBean{" +
                "ID=" + ID +
                ", EName='" + EName + '\'' +
                ", ECode='" + ECode + '\'' +
                ", LegalPerson='" + LegalPerson + '\'' +
                ", CertifyTime=" + CertifyTime +
                ", CreatedTime=" + CreatedTime +
                ", UID=" + UID +
                ", MobilePhone='" + MobilePhone + '\'' +
                ", ReallyName='" + ReallyName + '\'' +
                '}';
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getEName() {
        return EName;
    }

    public void setEName(String EName) {
        this.EName = EName;
    }

    public String getECode() {
        return ECode;
    }

    public void setECode(String ECode) {
        this.ECode = ECode;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String LegalPerson) {
        this.LegalPerson = LegalPerson;
    }

    public long getCertifyTime() {
        return CertifyTime;
    }

    public void setCertifyTime(long CertifyTime) {
        this.CertifyTime = CertifyTime;
    }

    public long getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(long CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getReallyName() {
        return ReallyName;
    }

    public void setReallyName(String ReallyName) {
        this.ReallyName = ReallyName;
    }
}
