/*
 * Holds the details of a verified company: its name and code, the legal person and the certifier
 * with their ID numbers, an int method code, and a list of attachments. All values are stored and
 * returned as given, with no masking or checks. The attachment list is kept by reference, so edits
 * to the caller's list show through getAttachs.
 */
package com.fenbefen.QianBH.bean.mine;

import java.util.List;

/**
 * 已认证企业信息（api/EnterpriseOperate/GetCertifiedOrgInfo）。
 */
public class CompanyVerifyInfoBean {
    private String eName;
    private String eCode;
    private String legalPerson;
    /**
     * ID numbers are Strings stored exactly as set, and this class does no masking of them.
     */
    private String legalPersonIDCard;
    private String certifier;
    private String certifierIDCard;
    /**
     * This int code is not interpreted here, and it reads 0 if it is unset.
     */
    private int certifyMethod;
    /**
     * CertificateBean has no import, so it resolves from this same package, and the list is null
     * until it is set.
     */
    private List<CertificateBean> attachs;

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonIDCard() {
        return legalPersonIDCard;
    }

    public void setLegalPersonIDCard(String legalPersonIDCard) {
        this.legalPersonIDCard = legalPersonIDCard;
    }

    public String getCertifier() {
        return certifier;
    }

    public void setCertifier(String certifier) {
        this.certifier = certifier;
    }

    public String getCertifierIDCard() {
        return certifierIDCard;
    }

    public void setCertifierIDCard(String certifierIDCard) {
        this.certifierIDCard = certifierIDCard;
    }

    public int getCertifyMethod() {
        return certifyMethod;
    }

    public void setCertifyMethod(int certifyMethod) {
        this.certifyMethod = certifyMethod;
    }

    public List<CertificateBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<CertificateBean> attachs) {
        this.attachs = attachs;
    }
}
