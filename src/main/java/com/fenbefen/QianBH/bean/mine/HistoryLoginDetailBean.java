/*
 * Records one device login, with the IP address as a String and the login time as a long.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 设备登录记录。
 */
public class HistoryLoginDetailBean {
    /**
     * Because this is a String, both IPv4 and IPv6 text fit without any parsing.
     */
    private String loginIp;
    private long loginTime;

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
