/*
 * Holds the work-desk contract counts: contracts waiting for me, contracts waiting for others and
 * contracts pending audit, plus an isAuditShow flag. It is a plain holder whose int fields read 0
 * when unset.
 */
package com.fenbefen.QianBH.bean.worktop;

public class WorktopContractInfoBean {


    /**
     * waitMeCount : 待我签数
     * waitOtherCount : 待他人签数
     * isAuditShow : 是否显示
     * auditCount : 待审核数
     */

    private int waitMeCount;
    private int waitOtherCount;
    /**
     * isAuditShow is an int rather than a boolean, so code must compare it with the expected
     * numeric value; a new instance has 0.
     */
    private int isAuditShow;
    private int auditCount;

    public int getWaitMeCount() {
        return waitMeCount;
    }

    public void setWaitMeCount(int waitMeCount) {
        this.waitMeCount = waitMeCount;
    }

    public int getWaitOtherCount() {
        return waitOtherCount;
    }

    public void setWaitOtherCount(int waitOtherCount) {
        this.waitOtherCount = waitOtherCount;
    }

    public int getIsAuditShow() {
        return isAuditShow;
    }

    public void setIsAuditShow(int isAuditShow) {
        this.isAuditShow = isAuditShow;
    }

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }
}
