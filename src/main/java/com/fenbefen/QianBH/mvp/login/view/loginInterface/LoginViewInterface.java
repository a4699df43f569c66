/*
 * Login view callback: loginSuc must be implemented and receives the LoginBean, while getCodeSuc
 * and getRegularSuc default to doing nothing, so implementers override them only when needed.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.LoginBean;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 登陆界面返回数据接口
 */
public interface LoginViewInterface extends BaseDataInterface {

    public void loginSuc(LoginBean loginBean);

    /**
     * 短信验证码发送成功(旧版界面使用)，默认不处理。
     */
    default void getCodeSuc(String code) {
    }

    /**
     * 账号/密码规则(旧版界面使用)，默认不处理。
     */
    default void getRegularSuc(String regular) {
    }
}
