/*
 * Holds four contract counts as Strings, each with its own getter and setter.
 */
package com.fenbefen.QianBH.bean;

public class ManageContractCountBean {

    /**
     * Because the counts are Strings, arithmetic needs parsing first: Integer.parseInt("12") gives
     * 12, while a null or non-numeric value throws NumberFormatException.
     */
    private String totalCount;
    private String doneCount;
    private String waitAuthorCount;
    private String waitAssignCount;

    public String getWaitAssignCount() {
        return waitAssignCount;
    }

    public void setWaitAssignCount(String waitAssignCount) {
        this.waitAssignCount = waitAssignCount;
    }

    public String getWaitAuthorCount() {
        return waitAuthorCount;
    }

    public void setWaitAuthorCount(String waitAuthorCount) {
        this.waitAuthorCount = waitAuthorCount;
    }

    public String getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(String doneCount) {
        this.doneCount = doneCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
