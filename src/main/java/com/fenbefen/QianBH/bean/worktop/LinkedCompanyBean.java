/*
 * Mutable holder for a name, an id and an int state. Unlike LinkedPersonBean it is not
 * Serializable. Accessor capitalization varies between getEName and geteMailListId, which matters
 * to any tool that derives property names from accessor names.
 */
package com.fenbefen.QianBH.bean.worktop;

public class LinkedCompanyBean {
    private String eName;
    private int eMailListId;
    private int eState;
    public String getEName() {
        return eName;
    }
    public void setEName(String eName) {
        this.eName = eName;
    }
    public int geteMailListId() {
        return eMailListId;
    }
    public void seteMailListId(int eMailListId) {
        this.eMailListId = eMailListId;
    }
    public int geteState() {
        return eState;
    }
    public void seteState(int eState) {
        this.eState = eState;
    }
    
}
