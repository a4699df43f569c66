/*
 * Holds the token and user names returned by a login, with no logic.
 */
package com.fenbefen.QianBH.bean;

/**
 * 登录返回。
 */
public class LoginBean {
    private String token;
    private String userName;
    private String uRealName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The accessors keep the lowercase u, as getuRealName and setuRealName.
     */
    public String getuRealName() {
        return uRealName;
    }

    public void setuRealName(String uRealName) {
        this.uRealName = uRealName;
    }
}
