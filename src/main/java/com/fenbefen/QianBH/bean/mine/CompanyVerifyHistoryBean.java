/*
 * Records one entry in a company's verification change history: an id, a name, an int status with
 * its text form statusDesc, and a change time. It has the same fields as PersonVerifyHistoryBean
 * but shares no type with it, so code cannot treat the two alike without converting.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 企业认证变更记录（api/InfoChange/GetOrgInfoChangeLogByPage）。
 */
public class CompanyVerifyHistoryBean {
    private int id;
    private String name;
    private int status;
    /**
     * This is set separately from status, so nothing here derives one from the other or keeps the
     * two in agreement.
     */
    private String statusDesc;
    /**
     * This long is passed through with no unit conversion, and it reads 0 if it is never set.
     */
    private long changedTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
