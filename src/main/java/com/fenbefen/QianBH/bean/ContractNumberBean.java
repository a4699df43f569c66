/*
 * Holds per-status contract counts: drafts, the total, those waiting on the user and those waiting
 * on others. The total is stored as received and is never computed from the other three, so the
 * parts need not add up to it.
 */
package com.fenbefen.QianBH.bean;

/**
 * 各状态合同数量。
 */
public class ContractNumberBean {
    private int draftCount;
    private int totalCount;
    private int waitMeCount;
    private int waitOtherCount;

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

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
}
