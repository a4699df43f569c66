/*
 * View callback receiving a list of ShowSignBean entries, layered on the shared BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ShowSignBean;

import java.util.List;

public interface NeedShowSignInterface extends BaseDataInterface {
    void getNeedShowSignsSuc(List<ShowSignBean> data);
}
