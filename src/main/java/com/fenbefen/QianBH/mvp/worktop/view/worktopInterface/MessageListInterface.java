/*
 * View callback with two methods: one takes a list of MessageDetailBean, the other a String result
 * through setRead.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.MessageDetailBean;

import java.util.List;

public interface MessageListInterface extends BaseDataInterface {
    void getMessagesByType(List<MessageDetailBean> data);

    void setRead(String data);
}
