/*
 * Callback delivering a list of DraftSignFileBean items on success; failures use the inherited
 * base callbacks.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.DraftSignFileBean;

import java.util.List;

public interface DraftSignFileInterface extends BaseDataInterface {
    void getDraftSignFilesSuc(List<DraftSignFileBean> draftSignFiles);//获取草稿合同
}
