/*
 * Mutable, serializable record for one person entry with a selection flag, an id, name, phone,
 * String state and a file id. Extending SortBean means serializing also involves that superclass's
 * fields. If SortBean is not Serializable, its fields are not written, and it must have an
 * accessible no-argument constructor for reading back to succeed.
 */
package com.fenbefen.QianBH.bean.worktop;

import com.fenbefen.QianBH.bean.SortBean;

import java.io.Serializable;

public class LinkedPersonBean extends SortBean implements Serializable{
    /**
     * Starts false; the accessors are isCheck and setCheck, not isIsCheck.
     */
    private boolean isCheck;
    private int pMailListId;
    private String pName;
    private String pPhone;
    /**
     * State is a String here, while LinkedCompanyBean keeps its state as an int.
     */
    private String pState;
    private int fileId;
    
    public boolean isCheck() {
        return isCheck;
    }
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public int getPMailListId() {
        return pMailListId;
    }
    public void setPMailListId(int pMailListId) {
        this.pMailListId = pMailListId;
    }
    public String getPName() {
        return pName;
    }
    public void setPName(String pName) {
        this.pName = pName;
    }
    public String getPPhone() {
        return pPhone;
    }
    public void setPPhone(String pPhone) {
        this.pPhone = pPhone;
    }
    public String getPState() {
        return pState;
    }
    public void setPState(String pState) {
        this.pState = pState;
    }
    public int getFileId() {
        return fileId;
    }
    public void setFileId(int fileId) {
        this.fileId = fileId;
    }
}
