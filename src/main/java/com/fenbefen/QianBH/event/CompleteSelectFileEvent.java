/*
 * Event carrying one AddFileBean, stored by reference as passed; nothing rejects null, so
 * receivers reading getAddFileBean should allow for it.
 */
package com.fenbefen.QianBH.event;

import com.fenbefen.QianBH.bean.worktop.AddFileBean;

public class CompleteSelectFileEvent {
    private AddFileBean addFileBean;

    public CompleteSelectFileEvent(AddFileBean addFileBean) {
        this.addFileBean = addFileBean;
    }

    public AddFileBean getAddFileBean() {
        return addFileBean;
    }

    public void setAddFileBean(AddFileBean addFileBean) {
        this.addFileBean = addFileBean;
    }
}
