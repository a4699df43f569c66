/*
 * Implements every ManagementModel call the same way: a POST through BaseModel's NetClient to
 * apiName, with an authorization header built from the token and the params string attached. The
 * calls differ only in their response conversion. Five of them name a result type, list types
 * through a Gson TypeToken and single objects by class. designateOperator, rescindOperator,
 * rescindSealAuthorize and dealSealApply set no conversion type. The @Inject constructor lets
 * Dagger build instances through ManagementModelImpl_Factory.
 */
package com.fenbefen.QianBH.mvp.management.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.ManageAuthorizeContractDetailBean;
import com.fenbefen.QianBH.bean.ManageContractBean;
import com.fenbefen.QianBH.bean.ManageContractCountBean;
import com.fenbefen.QianBH.bean.ManageDesignateContractDetailBean;
import com.fenbefen.QianBH.bean.SignFileBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

public class ManagementModelImpl extends BaseModel implements ManagementModel {

    /**
     * There are no fields to fill, so Dagger only needs this no-argument constructor to create the
     * model.
     */
    @Inject
    public ManagementModelImpl() {
    }

    @Override
    public void getManageContracts(String apiName, String token, String params, ResponseListener listener) {
        // The header value is "Bearer " followed by the token, so a null token becomes "Bearer
        // null" through Java string concatenation. The anonymous TypeToken subclass keeps
        // List<ManageContractBean> available at runtime, which List.class would lose to type
        // erasure.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<ManageContractBean>>() {
                }.getType())
                .send(listener);
    }

    @Override
    public void getManageDesignateContractDetail(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(ManageDesignateContractDetailBean.class)
                .send(listener);
    }

    @Override
    public void getManageAuthorizeContractDetail(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(ManageAuthorizeContractDetailBean.class)
                .send(listener);
    }

    /**
     * No responseConvert is set here, unlike the detail and list calls, so no result type is
     * declared for this request.
     */
    @Override
    public void designateOperator(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void rescindOperator(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void rescindSealAuthorize(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void dealSealApply(String apiName, String token, String params, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .send(listener);
    }

    @Override
    public void getAllManageContracts(String apiName, String token, String params, ResponseListener listener) {
        // Deserializes into a list of SignFileBean, a different element type from the one
        // getManageContracts uses.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(new TypeToken<List<SignFileBean>>() {
                }.getType())
                .send(listener);
    }

    @Override
    public void getManageContractCount(String apiName, String token, String params, ResponseListener listener) {
        // Reads a single object as ManageContractCountBean rather than a list.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi(apiName)
                .setHeader(true, "Bearer " + token)
                .addParams(true, params)
                .responseConvert(ManageContractCountBean.class)
                .send(listener);
    }
}
