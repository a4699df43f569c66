/*
 * Holds one row of the to-do list as plain fields with getters and setters. Rows are filled from
 * outside and read back by callers, and no method checks or derives a value.
 */
package com.fenbefen.QianBH.bean.undo;

/**
 * 待办（api/UserWork/GetUserAllWorkingListPage）。
 */
public class UndoBean {
    private int workId;
    private String workTitle;
    private long workTime;
    private int status;
    /**
     * The accessors are named isIsHaveAnnexe and setIsHaveAnnexe because the field name already
     * starts with "is".
     */
    private boolean isHaveAnnexe;
    /**
     * Defaults to false and changes only through setChecked; nothing here ties it to status or any
     * other field.
     */
    private boolean checked;

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public long getWorkTime() {
        return workTime;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIsHaveAnnexe() {
        return isHaveAnnexe;
    }

    public void setIsHaveAnnexe(boolean isHaveAnnexe) {
        this.isHaveAnnexe = isHaveAnnexe;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
