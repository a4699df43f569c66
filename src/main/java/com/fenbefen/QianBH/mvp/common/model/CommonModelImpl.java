/*
 * Builds each request by chaining the client from getNetClient() through the same steps: POST,
 * endpoint, an optional bearer header, params, an optional response type, and then send with the
 * caller's listener. Nothing is returned or kept, so a result reaches the caller only through that
 * listener. Methods that skip responseConvert name no target type, and the others name the bean
 * the reply should become. The class has no fields, so calls share no state here. Adding an
 * endpoint means adding it to CommonModel and repeating this chain.
 */
package com.fenbefen.QianBH.mvp.common.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.AppVersionBean;
import com.fenbefen.QianBH.bean.ConvertPdfResult;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.LoopResult;
import com.fenbefen.QianBH.bean.PdfImagesBean;
import com.fenbefen.QianBH.bean.ProtocolBean;
import com.fenbefen.QianBH.bean.UserInfoBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;

import java.util.List;

import javax.inject.Inject;
import com.fenbefen.QianBH.bean.FaceAuthBean;
import com.fenbefen.QianBH.bean.UserStateBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;
import com.fenbefen.QianBH.http.Api;

public class CommonModelImpl extends BaseModel implements CommonModel {

    @Inject
    public CommonModelImpl() {

    }

    @Override
    public void getCode(String url, String params, ResponseListener listener) {
        // No header is set, so this request carries no bearer token. No responseConvert step is
        // used either, so no target type is named.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void authentication(String url, String token, String params, ResponseListener listener) {
        // The header value is built by string concatenation. For example, token "abc" gives
        // "Bearer abc". A null token gives "Bearer null" rather than an exception, so callers must
        // check the token themselves.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void getAppVersion(String url, String params, ResponseListener listener) {
        // Sends no token, and the reply is mapped to AppVersionBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true, params)
                .responseConvert(AppVersionBean.class)
                .send(listener);
    }

    @Override
    public void getUserSubjects(String url, String token, String params, ResponseListener listener) {
        // An anonymous TypeToken subclass is needed because a Class literal cannot express
        // List<UserSubBean> after erasure. getType() keeps the element type so the reply can
        // become a list of UserSubBean rather than untyped objects.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<UserSubBean>>(){}.getType())
                .send(listener);
    }

    @Override
    public void getFileInfoById(String url, String token, String params, ResponseListener listener) {
        // Same bearer-header pattern as getUserInfo, but the reply is converted to FileInfoBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(FileInfoBean.class)
                .send(listener);
    }

    @Override
    public void getUserInfo(String url, String token, String params, ResponseListener listener) {
        // Uses the bearer token, and the reply is converted to UserInfoBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(UserInfoBean.class)
                .send(listener);
    }

    @Override
    public void checkCaptcha(String url, String params, ResponseListener listener) {
        // The chain is identical to getCode, with no header and no response type. Only the url the
        // caller passes tells the two apart.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void getProtocol(String url, String params, ResponseListener listener) {
        // Sends no token, and the reply is mapped to ProtocolBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true, params)
                .responseConvert(ProtocolBean.class)
                .send(listener);
    }

    @Override
    public void companyVerity(String url, String token, String params, ResponseListener listener) {
        // Sends the bearer token but, like authentication, names no response type.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void transPicsToPdf(String url, String token, String params, ResponseListener listener) {
        // The reply is converted to UploadPartBean from the image utility package.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(UploadPartBean.class)
                .send(listener);
    }

    @Override
    public void getPdfImages(String url, String token, String params, ResponseListener listener) {
        // Uses the bearer token, and the reply is converted to PdfImagesBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(PdfImagesBean.class)
                .send(listener);
    }

    @Override
    public void getBase64(String url, String token, String params, ResponseListener listener) {
        // Names String.class as the target type, so this call asks for no bean mapping.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(String.class)
                .send(listener);
    }

    @Override
    public void convertFileToPdf(String url, String token, String params, ResponseListener listener) {
        // Uses the bearer token, and the reply is converted to ConvertPdfResult.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(ConvertPdfResult.class)
                .send(listener);
    }

    @Override
    public void loopCheckResult(String url, String token, String params, ResponseListener listener) {
        // Uses the bearer token, and the reply is converted to LoopResult.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(LoopResult.class)
                .send(listener);
    }

    @Override
    public void getTransparentBgImage(String url, String token, String params, ResponseListener listener) {
        // The reply is converted to UploadFileBean, the same type getCompanyVerifyWord uses.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(UploadFileBean.class)
                .send(listener);
    }

    @Override
    public void getUserState(String url, String token, String params, ResponseListener listener) {
        // Uses the bearer token, and the reply is converted to UserStateBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(UserStateBean.class)
                .send(listener);
    }

    @Override
    public void getFaceAuth(String token, String params, ResponseListener listener) {
        // The endpoint is fixed as Api.BASE_URL followed by the relative path. Concatenation adds
        // no separator, so BASE_URL has to end with "/" for the path to join correctly.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + "api/Authentication/GetFaceId")
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(FaceAuthBean.class)
                .send(listener);
    }

    @Override
    public void getCompanyVerifyWord(String token, ResponseListener listener) {
        // There is no addParams step, so only the bearer header is sent. The endpoint comes from
        // Api.DOWNLOAD_COMPANY_VERIFY_WORD, and the reply is mapped to UploadFileBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.DOWNLOAD_COMPANY_VERIFY_WORD)
                .setHeader(true, "Bearer " + token)
                .responseConvert(UploadFileBean.class)
                .send(listener);
    }
}
