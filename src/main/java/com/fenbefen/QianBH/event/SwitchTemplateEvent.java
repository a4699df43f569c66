/*
 * Event carrying one int type code that says which template set to switch to; the value is not
 * checked here.
 */
package com.fenbefen.QianBH.event;

/**
 * 切换模板(个人/企业)事件
 */
public class SwitchTemplateEvent {
    private int type;

    public SwitchTemplateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
