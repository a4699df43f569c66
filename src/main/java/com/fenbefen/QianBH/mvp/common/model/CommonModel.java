/*
 * Declares the server calls the common screens can make. Every method is void and reports its
 * outcome only through the ResponseListener passed in, so callers must act inside that callback
 * rather than after the call returns. Most methods take the endpoint url and a params string from
 * the caller. Methods with a token parameter send it as a bearer header in CommonModelImpl.
 */
package com.fenbefen.QianBH.mvp.common.model;

import com.fenbefen.QianBH.http.retrofit.ResponseListener;

public interface CommonModel {

    void checkCaptcha(String url, String params, ResponseListener listener);

    void getCode(String url, String params, ResponseListener listener);

    void authentication(String url, String token, String params, ResponseListener listener);

    void getAppVersion(String url, String params, ResponseListener listener);

    void getUserSubjects(String url, String token, String params, ResponseListener listener);

    void getFileInfoById(String url, String token, String params, ResponseListener listener);

    void getUserInfo(String url, String token, String params, ResponseListener listener);

    void getProtocol(String url, String params, ResponseListener listener);

    void companyVerity(String url, String token, String params, ResponseListener listener);

    void transPicsToPdf(String url, String token, String params, ResponseListener listener);

    void getPdfImages(String url, String token, String params, ResponseListener listener);

    void getBase64(String url, String token, String params, ResponseListener listener);

    void convertFileToPdf(String url, String token, String params, ResponseListener listener);

    void loopCheckResult(String url, String token, String params, ResponseListener listener);

    void getTransparentBgImage(String url, String token, String params, ResponseListener listener);

    void getUserState(String url, String token, String params, ResponseListener listener);

    /**
     * getFaceAuth and getCompanyVerifyWord take no url, so their endpoints are fixed by the
     * implementation. getCompanyVerifyWord also takes no params.
     */
    void getFaceAuth(String token, String params, ResponseListener listener);

    void getCompanyVerifyWord(String token, ResponseListener listener);
}
