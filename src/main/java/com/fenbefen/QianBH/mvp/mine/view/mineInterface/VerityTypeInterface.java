/*
 * View callback contract that receives a success message and the list of VerityTypeBean entries
 * from a verification-status query.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.VerityTypeBean;

import java.util.List;

/**
 * 信息认证状态
 */
public interface VerityTypeInterface extends BaseDataInterface {

    void getVerityTypeSuc(String msg, List<VerityTypeBean> verityTypeBeans);

}
