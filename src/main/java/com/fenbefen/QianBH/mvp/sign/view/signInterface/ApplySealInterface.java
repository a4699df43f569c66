/*
 * Callbacks for a view that requests a seal or lists usable seals; failures arrive through the
 * base interface.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ApplySealBean;

import java.util.List;

public interface ApplySealInterface extends BaseDataInterface {
    public void applySealSuc(String message);
    public void getUsableSealsSuc(List<ApplySealBean> sealList);
}
