/*
 * Describes one of the user's companies: an id, a name, an int audit status and a second int id,
 * eCertifyID.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 我的企业（api/EnterpriseOperate/GetMyEnterprises）。
 */
public class CompanyBean {
    private int id;
    private String eName;
    /**
     * This int code is not interpreted here, and it reads 0 when unset.
     */
    private int auditStatus;
    private int eCertifyID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Bean introspection reads this accessor as the property eCertifyID but reads getEName as
     * EName, which matters only to tools that map properties by accessor name.
     */
    public int geteCertifyID() {
        return eCertifyID;
    }

    public void seteCertifyID(int eCertifyID) {
        this.eCertifyID = eCertifyID;
    }
}
