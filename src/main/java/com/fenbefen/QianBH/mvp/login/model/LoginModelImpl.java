/*
 * Sends the login-related HTTP requests for LoginPresenter. Every method takes a NetClient from
 * BaseModel's getNetClient() and sets it to POST. It then names the API url, adds the caller's
 * params where given and, for three calls, a Bearer token header. Some calls also name the class
 * the response body should be converted into, and send() gets the ResponseListener. The class
 * passed to responseConvert must match the cast LoginPresenter applies to getObj() in the matching
 * success callback. If they differ, the cast throws ClassCastException in onSuccess.
 */
package com.fenbefen.QianBH.mvp.login.model;

import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.ImageCodeBean;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import javax.inject.Inject;
import com.fenbefen.QianBH.bean.ConsultInfoBean;

/**
 * Description:登录请求类-分为(登录、注册)
 */
public class LoginModelImpl extends BaseModel implements LoginModel {
    @Inject
    public LoginModelImpl() {

    }

    /**
     * Converts the response to LoginBean, which LoginPresenter.login casts getObj() to before
     * calling loginSuc.
     */
    @Override
    public void login(String url, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .responseConvert(LoginBean.class)
                .send(responseListener);
    }

    /**
     * Uses the same POST and LoginBean conversion as login. Only the url and params decide which
     * server path is used.
     */
    @Override
    public void loginWithImageCode(String url, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .responseConvert(LoginBean.class)
                .send(responseListener);
    }

    /**
     * No responseConvert is set here, so the presenter uses only the message text on success and
     * never reads getObj().
     */
    @Override
    public void registered(String url,String params,ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .send(responseListener);
    }

    /**
     * Has no converter either. The presenter calls this from both forgetPwd and setNewPassword,
     * which differ only in the view callback.
     */
    @Override
    public void forgetPwd(String url, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .send(responseListener);
    }

    /**
     * This is the only call that sends no params. The body is converted to String, and the
     * presenter casts it back to String for getRsaPublicKey.
     */
    @Override
    public void getRsaPublicKey(String url, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .responseConvert(String.class)
                .send(responseListener);
    }

    /**
     * Converts to ImageCodeBean, the type LoginPresenter.getImageCode casts getObj() to.
     */
    @Override
    public void getImageCode(String url, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .responseConvert(ImageCodeBean.class)
                .send(responseListener);
    }

    /**
     * Without a converter, success carries no object, and the presenter calls checkImageCodeSuc
     * with no argument.
     */
    @Override
    public void checkImageCode(String url, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true,params)
                .send(responseListener);
    }

    /**
     * The caller passes the bare token and the prefix is added here: token "abc" gives the header
     * value "Bearer abc". A null token becomes "Bearer null" by string concatenation.
     */
    @Override
    public void authorizePcLogin(String url, String token, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .send(responseListener);
    }

    /**
     * Uses the same "Bearer " + token header as authorizePcLogin, so an already-prefixed token
     * would be sent as "Bearer Bearer …".
     */
    @Override
    public void setFinger(String url, String token, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .send(responseListener);
    }

    /**
     * Converts to String, which LoginPresenter.getFingerGuid casts and hands to getFingerSuc.
     */
    @Override
    public void getFingerGuid(String url, String params, ResponseListener responseListener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(url)
                    .addParams(true,params)
                    .responseConvert(String.class)
                    .send(responseListener);
    }

    /**
     * Uses LoginBean conversion like login, so fingerLogin in the presenter can reuse loginSuc.
     */
    @Override
    public void fingerLogin(String url, String params, ResponseListener responseListener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(url)
                    .addParams(true,params)
                    .responseConvert(LoginBean.class)
                    .send(responseListener);
    }

    /**
     * Has no converter, and all three presenter getCode overloads pass only the message text on.
     */
    @Override
    public void getCode(String url, String params, ResponseListener responseListener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(url)
                    .addParams(true,params)
                    .send(responseListener);
    }

    /**
     * Another token-bearing call. The header is built the same way as in authorizePcLogin.
     */
    @Override
    public void setNewAccount(String url, String token, String params, ResponseListener responseListener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(url)
                    .setHeader(true,"Bearer "+token)
                    .addParams(true,params)
                    .send(responseListener);
    }

    /**
     * Converts to ConsultInfoBean. The presenter passes this object along with the message to
     * getConsultInfoSuc.
     */
    @Override
    public void getConsultInfo(String url, String params, ResponseListener responseListener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(url)
                    .addParams(true,params)
                    .responseConvert(ConsultInfoBean.class)
                    .send(responseListener);
    }
}
