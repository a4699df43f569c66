package com.fenbefen.QianBH.mvp.login.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

/**
 * Description:登录相关类的接口
 */
public interface LoginModel {
//    登录
    void login(String url,String params,ResponseListener responseListener);
//    图像验证码登录
    void loginWithImageCode(String url, String params, ResponseListener responseListener);
//    注册
    void registered(String url,String params,ResponseListener responseListener);
//    忘记密码
    void forgetPwd(String url,String params,ResponseListener responseListener);
//    获取rsa key
    void getRsaPublicKey(String url,ResponseListener responseListener);
//    获取图形验证吗
    void getImageCode(String url,String params,ResponseListener responseListener);
//    验证图形验证吗
    void checkImageCode(String url,String params,ResponseListener responseListener);
//     pc登录扫码授权接口
    void authorizePcLogin(String url,String token,String params,ResponseListener responseListener);
//    录入指纹信息接口
    void setFinger(String url,String token,String params,ResponseListener responseListener);
//    获取指纹登录guid接口
    void getFingerGuid(String url,String params,ResponseListener responseListener);
//    指纹登录接口
    void fingerLogin(String url,String params,ResponseListener responseListener);

//    获取短信验证码接口(旧版)
    void getCode(String url,String params,ResponseListener responseListener);
//    设置新登录账号接口(旧版)
    void setNewAccount(String url,String token,String params,ResponseListener responseListener);
//    协议内容接口(旧版)
    void getConsultInfo(String url,String params,ResponseListener responseListener);
}
