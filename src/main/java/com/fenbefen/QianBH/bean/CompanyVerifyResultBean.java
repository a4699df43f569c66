/*
 * Holds the result of an enterprise verification: eid, euid, the enterprise name and a certifyType
 * code, stored and returned without checks.
 */
package com.fenbefen.QianBH.bean;

public class CompanyVerifyResultBean {

    private int eid;
    private int euid;
    private String eName;
    /**
     * An int code; this class gives its values no meaning and accepts any int.
     */
    private int certifyType;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getEuid() {
        return euid;
    }

    public void setEuid(int euid) {
        this.euid = euid;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }
}
