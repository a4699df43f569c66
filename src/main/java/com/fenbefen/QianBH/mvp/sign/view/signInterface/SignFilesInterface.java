/*
 * Implemented by SignFilesFragment; the presenter's results arrive here or through the inherited
 * OnFail.
 */
package com.fenbefen.QianBH.mvp.sign.view.signInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.SignFileBean;

import java.util.List;

/**
 * 获取我的签署信息列表
 */
public interface SignFilesInterface extends BaseDataInterface {
        void getSignFileSuc(List<SignFileBean> signFileBeans);//签约文件列表
}
