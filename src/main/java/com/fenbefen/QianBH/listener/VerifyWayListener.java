/*
 * Five verification callbacks. Two pick the method, one requests a code, and two confirm a typed
 * string.
 */
package com.fenbefen.QianBH.listener;

/**
 * 签名预览时候，签约、拒签选择后，签约方验证方式的点击监听
 */

public interface VerifyWayListener {

    void onCodeVerifyWaySelected();//验证码验证

    void onPasswordSetSelected();//密码验证

    void onCodeGet();//获取验证码

    void onCodeVerifyConfirm(String input);//确认验证码验证

    void onPasswordVerifyConfirm(String input);//确认密码验证

}
