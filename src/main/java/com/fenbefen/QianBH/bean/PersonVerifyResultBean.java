/*
 * Result of a personal verification check: an int status and a message String, both stored as
 * given with no checks.
 */
package com.fenbefen.QianBH.bean;

/**
 * 个人认证 验证结果
 */
public class PersonVerifyResultBean {

    private int authStatus;
    private String msg;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
