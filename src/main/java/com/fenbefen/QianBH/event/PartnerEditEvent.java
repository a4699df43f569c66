/*
 * Holds a page number and an edit-mode flag, both set in the constructor and changeable through
 * setters. It also declares three public int constants valued 0, 1 and 2.
 */
package com.fenbefen.QianBH.event;

/**
 * 通讯录编辑item操作
 */

public class PartnerEditEvent {
    public static final int allPartnerShipType = 0;
    public static final int personalPartnerShipType = 1;
    public static final int companyPartnerShipType = 2;
    /**
     * The page is never checked against the constants above, so any int is accepted.
     */
    int page;
    boolean isEditMode;

    public PartnerEditEvent(int page, boolean isEditMode) {
        this.page = page;
        this.isEditMode = isEditMode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }
}
