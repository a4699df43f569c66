/*
 * Event holding one int reason code. The constructor accepts any int, so receivers must decide how
 * to handle codes other than 0 and 1.
 */
package com.fenbefen.QianBH.event;

/**
 * 重新登录事件
 * type 0：服务端判定登录失效；type 1：本地没有 token
 */
public class ReLoginEvent {
    private int type;

    public ReLoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
