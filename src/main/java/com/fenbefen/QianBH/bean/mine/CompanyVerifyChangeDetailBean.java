/*
 * Holds one record of status and certification ints, description strings, two long times and a
 * pair of nested objects for the state before and after a change. All methods are plain accessors,
 * and unlike several neighbouring beans it does not implement Serializable.
 */
package com.fenbefen.QianBH.bean.mine;

public class CompanyVerifyChangeDetailBean {
    private int id;
    /**
     * status and statusDesc are set separately; no method derives the description from the code.
     */
    private int status;
    private String statusDesc;
    /**
     * changedTime and auditTime are longs that read 0 until set.
     */
    private long changedTime;
    private long auditTime;
    /**
     * beforeChanged and afterChanged are null until set; the setters keep the objects passed in
     * and the getters return those same objects, so edits to them through any reference show here.
     */
    private VerifyBeforeChangeDetailBean beforeChanged;
    private VerifyAfterChangeDetailBean afterChanged;
    private String remark;
    private int certifyType;
    private int certifyMethod;
    private String certifyDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getChangedTime() {
        return changedTime;
    }

    public void setChangedTime(long changedTime) {
        this.changedTime = changedTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public VerifyBeforeChangeDetailBean getBeforeChanged() {
        return beforeChanged;
    }

    public void setBeforeChanged(VerifyBeforeChangeDetailBean beforeChanged) {
        this.beforeChanged = beforeChanged;
    }

    public VerifyAfterChangeDetailBean getAfterChanged() {
        return afterChanged;
    }

    public void setAfterChanged(VerifyAfterChangeDetailBean afterChanged) {
        this.afterChanged = afterChanged;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public int getCertifyMethod() {
        return certifyMethod;
    }

    public void setCertifyMethod(int certifyMethod) {
        this.certifyMethod = certifyMethod;
    }

    public String getCertifyDesc() {
        return certifyDesc;
    }

    public void setCertifyDesc(String certifyDesc) {
        this.certifyDesc = certifyDesc;
    }
}
