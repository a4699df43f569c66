/*
 * Sends every signing-related request through the NetClient builder that BaseModel supplies. Each
 * call is a POST to the url the caller gives, with the token as a Bearer header and the params
 * string as body parameters. The listener is handed to send at the end. Calls that expect data
 * give responseConvert a target type: a bean class for a single object, or a Gson TypeToken for a
 * list. Action calls such as signContract or refuseSign set no target type. The class has no
 * fields, so calls neither share state nor depend on one another's order.
 */
package com.fenbefen.QianBH.mvp.sign.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.ApplySealBean;
import com.fenbefen.QianBH.bean.BindedCompanyBean;
import com.fenbefen.QianBH.bean.ContractDetailBean;
import com.fenbefen.QianBH.bean.ContractNumberBean;
import com.fenbefen.QianBH.bean.ContractorBean;
import com.fenbefen.QianBH.bean.DraftSignFileBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.InvitationListBean;
import com.fenbefen.QianBH.bean.LoginUserInfoBean;
import com.fenbefen.QianBH.bean.PersonSignatureBean;
import com.fenbefen.QianBH.bean.SignContractDetail;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.bean.SignReviewBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadFileBean;

import java.util.List;

import javax.inject.Inject;

/**
 * getCode is the only method here that skips the Authorization header.
 */
public class SignModelImpl extends BaseModel implements SignModel {

    @Inject
    public SignModelImpl() {
    }


    /**
     * Parses the reply into a LoginUserInfoBean. The header value joins the fixed prefix "Bearer "
     * to the token, so abc123 goes out as "Bearer abc123". By Java string concatenation, a null
     * token becomes "Bearer null".
     */
    @Override
    public void getUserInfo(String url, String authorization, String params, ResponseListener listener) {
        // The chain sets the method, the address, the header and the body in turn, and send comes
        // last so that it runs after all of them are set.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(LoginUserInfoBean.class)
                .send(listener);
    }

    /**
     * Same POST shape as getUserInfo, but the reply is read as a single FileInfoBean.
     */
    @Override
    public void getFileInfo(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(FileInfoBean.class)
                .send(listener);
    }

    /**
     * No responseConvert is set, so NetClient gets no target type and the listener receives
     * whatever send produces without one.
     */
    @Override
    public void submitSignInfo(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Reads the reply as a list of ContractorBean.
     */
    @Override
    public void getPartnerList(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<ContractorBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Uses the same list technique with SignFileBean elements, so the reply must be a JSON array.
     */
    @Override
    public void getSignFiles(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<SignFileBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Draft files get their own element type, DraftSignFileBean, separate from SignFileBean.
     */
    @Override
    public void getDraftSignFiles(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<DraftSignFileBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Reads a single SignReviewBean rather than a list.
     */
    @Override
    public void getSignReviewInfo(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(SignReviewBean.class)
                .send(listener);
    }

    /**
     * This is an action request, so no conversion type is set and only the outcome reaches the
     * listener.
     */
    @Override
    public void signContract(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Reads the reply as one PersonSignatureBean.
     */
    @Override
    public void getPersonDefaultSignature(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(PersonSignatureBean.class)
                .send(listener);
    }

    /**
     * Same body-less shape as signContract. Only the url and params tell the server which action
     * to take.
     */
    @Override
    public void refuseSign(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Built the same way as refuseSign, with no response type.
     */
    @Override
    public void rescindContract(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Also an action call with no conversion, differing from rescindContract only by the caller's
     * url and params.
     */
    @Override
    public void designateContract(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Reads a ContractDetailBean. getSignContractDetail below uses a different class,
     * SignContractDetail.
     */
    @Override
    public void getContractDetail(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(ContractDetailBean.class)
                .send(listener);
    }

    /**
     * Reads a list of InvitationListBean, using a TypeToken for the generic type.
     */
    @Override
    public void getInvitationList(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<InvitationListBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Sends the invitation response without parsing a body.
     */
    @Override
    public void postRespondInvitation(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * Shares the List<ContractorBean> type with getPartnerList, so both endpoints must return
     * elements of the same shape.
     */
    @Override
    public void getSignPersonsByContractId(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<ContractorBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Reads a single SignContractDetail, which is a separate class from the ContractDetailBean
     * used by getContractDetail.
     */
    @Override
    public void getSignContractDetail(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(SignContractDetail.class)
                .send(listener);
    }

    /**
     * Reads a list of ApplySealBean, while applySeal itself sets no response type.
     */
    @Override
    public void getUsableSeals(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<ApplySealBean>>() {
                }.getType())
                .send(listener);
    }

    /**
     * Sends a seal application and leaves the reply unconverted.
     */
    @Override
    public void applySeal(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * The reply is read as an UploadFileBean from the image utility package rather than as a sign
     * bean.
     */
    @Override
    public void getPdfFromImage(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(UploadFileBean.class)
                .send(listener);
    }

    /**
     * Reads a single ContractNumberBean.
     */
    @Override
    public void getContractNumber(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(ContractNumberBean.class)
                .send(listener);
    }

    /**
     * No setHeader call is made, so this request carries no Authorization header at all, not even
     * an empty "Bearer " one.
     */
    @Override
    public void getCode(String url, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .addParams(true, params)
                .send(listener);
    }

    /**
     * The reply is parsed as a list of BindedCompanyBean even though the method name reads
     * singular, so the server must return a JSON array.
     */
    @Override
    public void getCompanyBaseInfo(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<BindedCompanyBean>>() {
                }.getType())
                .send(listener);
    }

    @Override
    public void agreeJoinCompany(String url, String authorization, String params, ResponseListener listener) {

    }

    @Override
    public void refuseJoinCompany(String url, String authorization, String params, ResponseListener listener) {

    }

    /**
     * Sends the identity switch as an action request with no response type.
     */
    @Override
    public void switchIndentity(String url, String authorization, String params, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + authorization)
                .addParams(true, params)
                .send(listener);
    }
}
