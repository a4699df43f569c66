/*
 * Connects login views to LoginModelImpl. Each public method forwards url, params and any token to
 * the matching model call, along with an anonymous ResponseListener. On success, that listener
 * gives the view either the converted object, cast from getObj(), or the server's message text.
 * Failures go to the view's OnFail with getMessage(), except in checkImageCode, which uses
 * checkImageCodeFail. loginModel is set only by field injection through
 * LoginPresenter_MembersInjector. An instance made with new and never injected throws
 * NullPointerException on its first request.
 */
package com.fenbefen.QianBH.mvp.login.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.ImageCodeBean;
import com.fenbefen.QianBH.bean.LoginBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.login.model.LoginModelImpl;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.GetFingerInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.ImageCodeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.LoginViewInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.QrCodeAuthorizeInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RegisterInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RsaInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetFingerInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetPwdInterface;

import javax.inject.Inject;
import com.fenbefen.QianBH.bean.ConsultInfoBean;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.PolicyAgreementInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.RegisteredViewInterface;
import com.fenbefen.QianBH.mvp.login.view.loginInterface.SetNewPasswordViewInterface;

/**
 * Description:登录逻辑的分发类
 */
public class LoginPresenter extends BasePresenter {
    /**
     * The field is package-private so LoginPresenter_MembersInjector, in the same package, can
     * assign it directly. It stays null until that injector runs.
     */
    @Inject
    LoginModelImpl loginModel;
    /**
     * The constructor does nothing. LoginPresenter_Factory calls it and then injects loginModel.
     */
    @Inject
    public LoginPresenter() {

    }

    /**
     * The cast to LoginBean relies on LoginModelImpl.login setting
     * responseConvert(LoginBean.class).
     */
    public void login(String url,String params,LoginViewInterface viewInterface){
        loginModel.login(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.loginSuc((LoginBean) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                // The view receives only the message text; any other error detail in the
                // HttpClientEntity is not passed on.
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Reports through the same loginSuc as login and fingerLogin, so the view receives a LoginBean
     * whichever login path succeeded.
     */
    public void loginWithImageCode(String url, String params, LoginViewInterface viewInterface){
        loginModel.loginWithImageCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.loginSuc((LoginBean) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * The model sets no converter for this request, so success hands registerSuc the server's
     * message rather than an object.
     */
    public void register(String url, String params, RegisterInterface viewInterface){
        loginModel.registered(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.registerSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Shares its model call with setNewPassword. Here success goes to setPwdSuc with the message
     * text.
     */
    public void forgetPwd(String url, String params, SetPwdInterface viewInterface){
        loginModel.forgetPwd(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.setPwdSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Sends no params. The String cast matches the model's responseConvert(String.class).
     */
    public void getRsaPublicKey(String url, RsaInterface rsaInterface){
        loginModel.getRsaPublicKey(url, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                rsaInterface.getRsaPublicKeySuc((String) clientEntity.getObj());
            }
            @Override
            public void onError(HttpClientEntity clientEntity) {
                rsaInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * The ImageCodeBean cast matches the converter set in LoginModelImpl.getImageCode.
     */
    public void getImageCode(String url, String params, ImageCodeInterface imageCodeInterface){
        loginModel.getImageCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                imageCodeInterface.getImageCodeSuc((ImageCodeBean) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                imageCodeInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Both outcomes use image-code-specific callbacks: success carries no data, and errors go to
     * checkImageCodeFail instead of OnFail.
     */
    public void checkImageCode(String url, String params, ImageCodeInterface imageCodeInterface){
        loginModel.checkImageCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                imageCodeInterface.checkImageCodeSuc();
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                imageCodeInterface.checkImageCodeFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Pass the bare token; the model prefixes "Bearer ". Success carries no data, so authorizeSuc
     * takes no argument.
     */
    public void authorizePcLogin(String url, String token, String params, QrCodeAuthorizeInterface qrCodeAuthorizeInterface){
        loginModel.authorizePcLogin(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                qrCodeAuthorizeInterface.authorizeSuc();
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                qrCodeAuthorizeInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Its flow is the same as login's, ending in loginSuc with a LoginBean.
     */
    public void fingerLogin(String url, String params, LoginViewInterface viewInterface){
        loginModel.fingerLogin(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.loginSuc((LoginBean) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * The String cast matches the model's String converter for this request.
     */
    public void getFingerGuid(String url, String params, GetFingerInterface getFingerInterface){
        loginModel.getFingerGuid(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                getFingerInterface.getFingerSuc((String) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                getFingerInterface.OnFail(clientEntity.getMessage());
            }
        });
    }
    /**
     * The token is passed bare, as in authorizePcLogin. Success carries no data.
     */
    public void setFinger(String url, String token, String params, SetFingerInterface setFingerInterface){
        loginModel.setFinger(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                setFingerInterface.setFingerSuc();
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                setFingerInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    //获取短信验证码(旧版)
    public void getCode(String url, String params, LoginViewInterface viewInterface){
        // The three getCode overloads make the same request and differ only in view type. Java
        // picks one from the declared type of the third argument, and each one passes the message
        // text to that view's getCodeSuc.
        loginModel.getCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getCodeSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Same request as the other getCode overloads, reported to a RegisteredViewInterface.
     */
    public void getCode(String url, String params, RegisteredViewInterface viewInterface){
        loginModel.getCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getCodeSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    /**
     * Same request again, reported to a SetNewPasswordViewInterface.
     */
    public void getCode(String url, String params, SetNewPasswordViewInterface viewInterface){
        loginModel.getCode(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getCodeSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    //注册(旧版)
    public void registered(String url, String params, RegisteredViewInterface viewInterface){
        // Same model call as register, but success calls getRegisterSuc without passing the
        // server's message.
        loginModel.registered(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getRegisterSuc();
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    //设置新密码(旧版)
    public void setNewPassword(String url, String params, SetNewPasswordViewInterface viewInterface){
        // Reuses loginModel.forgetPwd, so this sends exactly the request forgetPwd sends; only the
        // success callback differs.
        loginModel.forgetPwd(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getSetNewPasswordSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    //设置新登录账号(旧版)
    public void setNewAccount(String url, String token, String params, SetNewPasswordViewInterface viewInterface){
        // The token is forwarded bare, and the model prefixes "Bearer ".
        loginModel.setNewAccount(url, token, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getSetNewAccountSuc(clientEntity.getMessage());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }

    //协议内容(旧版)
    public void getConsultInfo(String url, String params, PolicyAgreementInterface viewInterface){
        // This is the only success path that passes both the message text and a converted object,
        // here a ConsultInfoBean.
        loginModel.getConsultInfo(url, params, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity clientEntity) {
                viewInterface.getConsultInfoSuc(clientEntity.getMessage(), (ConsultInfoBean) clientEntity.getObj());
            }

            @Override
            public void onError(HttpClientEntity clientEntity) {
                viewInterface.OnFail(clientEntity.getMessage());
            }
        });
    }
}
