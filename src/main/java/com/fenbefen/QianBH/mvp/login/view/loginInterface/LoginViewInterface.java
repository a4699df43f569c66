package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.LoginBean;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 登陆界面返回数据接口
 */
public interface LoginViewInterface extends BaseDataInterface {

    /**
     * Delivers the parsed login result bean.
     */
    public void loginSuc(LoginBean loginBean);
}
