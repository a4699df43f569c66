/*
 * Sends the personal real-name and company info requests through the NetClient obtained from
 * BaseModel. Both methods build the same POST chain from url, token and JSON and differ only in
 * the bean class the response is converted to, so the entity handed to the listener carries a
 * PersonalRealNameBean or a CompanyInfoBean respectively.
 */
package com.fenbefen.QianBH.mvp.main.model;

import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.PersonalRealNameBean;
import com.fenbefen.QianBH.bean.mine.CompanyInfoBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class MainModelImpl extends BaseModel implements MainModel {


    @Inject
    public MainModelImpl() {
    }

    @Override
    public void getPersonalRealName(String url, String token, String json, ResponseListener responseListener) {
        // The token is prefixed with "Bearer ", so token abc gives header value "Bearer abc"; a
        // null token becomes "Bearer null" by string concatenation.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, json)
                .responseConvert(PersonalRealNameBean.class)
                .send(responseListener);
    }

    @Override
    public void getCompanyInfo(String url, String token, String json, ResponseListener responseListener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(url)
                .setHeader(true, "Bearer " + token)
                .addParams(true, json)
                .responseConvert(CompanyInfoBean.class)
                .send(responseListener);
    }
}
