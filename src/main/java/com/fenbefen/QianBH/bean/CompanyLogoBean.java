/*
 * Holds one enterprise logo as base64 text.
 */
package com.fenbefen.QianBH.bean;

public class CompanyLogoBean {
    /**
     * Has no access modifier, so classes in this package can read it directly.
     */
    String elogoBase64;

    public String getElogoBase64() {
        return elogoBase64;
    }

    public void setElogoBase64(String elogoBase64) {
        this.elogoBase64 = elogoBase64;
    }
}
