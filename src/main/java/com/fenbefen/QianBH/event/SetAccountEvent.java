/*
 * Event carrying one int type code; it is set at construction, can be changed by setter, and is
 * posted when account setup ends.
 */
package com.fenbefen.QianBH.event;

/**
 * 设置账号/密码完成事件
 */
public class SetAccountEvent {
    private int type;

    public SetAccountEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
