package com.fenbefen.QianBH.mvp.message.presenter;

import com.fenbefen.QianBH.base.BasePresenter;
import com.fenbefen.QianBH.bean.MessageListBean;
import com.fenbefen.QianBH.http.HttpClientEntity;
import com.fenbefen.QianBH.http.retrofit.ResponseListener;
import com.fenbefen.QianBH.mvp.message.model.MessageModelImpl;
import com.fenbefen.QianBH.mvp.message.view.messageinterface.MessageInterface;

import javax.inject.Inject;

/**
 * 消息中心相关
 * V : 签约消息
 *     企业消息
 *     系统通知
 */

public class MessagePresenter extends BasePresenter {

    @Inject
    MessageModelImpl  messageModel ;

    @Inject
    public MessagePresenter() {

    }

    public void getMessages(String netWorkAddress, String tokens, String data, final MessageInterface messageInterface) {
              messageModel.  getMessages(netWorkAddress, tokens, data, new ResponseListener() {
                  @Override
                  public void onSuccess(HttpClientEntity httpClientEntity) {
                       messageInterface.getMessagesSuc((MessageListBean) httpClientEntity.getObj());
                  }

                  @Override
                  public void onError(HttpClientEntity httpClientEntity) {
                       messageInterface.OnFail(httpClientEntity.getMessage());
                  }

              });
    }
}
