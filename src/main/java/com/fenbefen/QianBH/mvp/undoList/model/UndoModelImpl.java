/*
 * Builds each plan request on the NetClient obtained from BaseModel: every method sends a POST to
 * the given API path with a header whose value is "Bearer " followed by the token, attaches the
 * body string, and hands the result to the listener. Only the list and detail requests register a
 * response type, so only their entities carry parsed objects; the other four send without any
 * conversion step.
 */
package com.fenbefen.QianBH.mvp.undoList.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

public class UndoModelImpl extends BaseModel implements UndoModel {
    @Inject
    public UndoModelImpl(){}
    @Override
    public void getUndoList(String requestApi, String token, String body, ResponseListener listener) {

        // The anonymous TypeToken subclass captures the generic List<UndoBean> type, which a plain
        // class literal cannot express because of erasure, so the converter can build a typed list
        // for UndoPresenter.getUndoThings.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(requestApi)
                .setHeader(true,"Bearer " +token)
                .addParams(true,body)
                .responseConvert(new TypeToken<List<UndoBean>>(){}.getType())
                .send(listener);
    }

    @Override
    public void multiDeletePlans(String requestApi,String token,String body,ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(requestApi)
                .setHeader(true,"Bearer " +token)
                .addParams(true,body)
                .send(listener);
    }

    @Override
    public void addPlan(String requestApi, String token, String body, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(requestApi)
                .setHeader(true,"Bearer " +token)
                .addParams(true,body)
                .send(listener);
    }

    @Override
    public void getPlanDetail(String requestApi, String token, String body, ResponseListener listener) {
        // A class literal is enough here because the detail response is a single non-generic
        // object; UndoPresenter casts entity.getObj() back to UndoDetailBean.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(requestApi)
                .setHeader(true,"Bearer " +token)
                .addParams(true,body)
                .responseConvert(UndoDetailBean.class)
                .send(listener);
    }

    @Override
    public void editPlan(String requestApi, String token, String body, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(requestApi)
                .setHeader(true,"Bearer " +token)
                .addParams(true,body)
                .send(listener);
    }

    @Override
    public void finishPlan(String requestApi, String token, String body, ResponseListener listener) {
            getNetClient()
                    .setRequestType(NetClient.RequestType.POST)
                    .requestApi(requestApi)
                    .setHeader(true,"Bearer " +token)
                    .addParams(true,body)
                    .send(listener);
    }
}
