/*
 * View callback through which a presenter delivers a loaded message list on success.
 */
package com.fenbefen.QianBH.mvp.message.view.messageinterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.MessageListBean;

public interface MessageInterface extends BaseDataInterface{

    void getMessagesSuc(MessageListBean messages);

}
