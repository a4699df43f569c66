/*
 * Sends every template request as a POST through the NetClient obtained from BaseModel, with a
 * Bearer token header and the caller's JSON string as params, and hands the outcome to the given
 * ResponseListener. The three fetch methods also register a Gson target type so the listener
 * receives a typed list, while add and delete register none. The methods are independent of one
 * another and keep no state of their own.
 */
package com.fenbefen.QianBH.mvp.template.model;

import com.google.gson.reflect.TypeToken;
import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.bean.TemplateFolderBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

public class TemplateModelImpl extends BaseModel implements TemplateModel {
    /**
     * Injectable no-arg constructor, which TemplateModelImpl_Factory calls to build each instance.
     */
    @Inject
    public TemplateModelImpl() {

    }

    @Override
    public void getTemplateFolders(String url, String token, String params, ResponseListener responseListener) {
        // The caller passes the raw token and this prefixes it, so a token "abc" is sent as
        // "Bearer abc".
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .responseConvert(new TypeToken<List<TemplateFolderBean>>(){}.getType())
                .send(responseListener);
    }

    @Override
    public void getTemplates(String url, String token, String params, ResponseListener responseListener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .responseConvert(new TypeToken<List<TemplateBean>>(){}.getType())
                .send(responseListener);
    }

    @Override
    public void getRecentTemplates(String url, String token, String params, ResponseListener responseListener) {
        // Recent templates convert to the same element type as getTemplates, so one success cast
        // in the presenter fits both.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .responseConvert(new TypeToken<List<TemplateBean>>(){}.getType())
                .send(responseListener);
    }

    @Override
    public void addTemplate(String url, String token, String params, ResponseListener responseListener) {
        // No responseConvert is set here or in deleteTemplates, so the result carries no typed
        // object and the presenter reads only its message.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .send(responseListener);
    }

    @Override
    public void deleteTemplates(String url, String token, String params, ResponseListener responseListener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true,"Bearer "+token)
                .addParams(true,params)
                .send(responseListener);
    }
}
