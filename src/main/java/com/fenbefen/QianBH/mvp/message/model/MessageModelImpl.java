/*
 * Requests the message list with a POST through the base model's network client. The token goes
 * into a Bearer header and the params into the body. The response is converted to MessageListBean
 * before it reaches the listener.
 */
package com.fenbefen.QianBH.mvp.message.model;

import com.fenbefen.QianBH.base.BaseModel;
import com.fenbefen.QianBH.bean.MessageListBean;
import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;

import javax.inject.Inject;

public class MessageModelImpl extends BaseModel implements MessageModel {

    /**
     * The empty injectable constructor lets Dagger build this class through
     * MessageModelImpl_Factory.
     */
    @Inject
    public MessageModelImpl() {

    }

    @Override
    public void getMessages(String apiName, String accessToken, String params, ResponseListener responseListener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi(apiName)
                .setHeader(true, "Bearer " + accessToken)
                .addParams(true, params)
                .responseConvert(MessageListBean.class)
                .send(responseListener);
    }
}
