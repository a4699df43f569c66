/*
 * View callback receiving a type string together with a MessageHomeBean; extends the shared
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.MessageHomeBean;

public interface MessageHomeInterface extends BaseDataInterface {
    void getMessageHomeSuc(String type, MessageHomeBean data);
}
