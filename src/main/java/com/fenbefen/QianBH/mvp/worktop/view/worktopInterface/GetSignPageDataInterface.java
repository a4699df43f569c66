/*
 * View callback handed one SignPageDetailBean object, layered on the shared BaseDataInterface
 * contract.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.SignPageDetailBean;

public interface GetSignPageDataInterface extends BaseDataInterface {
    void getSignPageDataSuc(SignPageDetailBean data);
}
