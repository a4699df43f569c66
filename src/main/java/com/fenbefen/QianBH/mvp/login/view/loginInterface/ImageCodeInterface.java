/*
 * View callbacks for the image captcha: one delivers the fetched ImageCodeBean, the other two
 * report a passed or failed check, with a message on failure.
 */
package com.fenbefen.QianBH.mvp.login.view.loginInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ImageCodeBean;

/**
 * @ProjectName: QianBH
 * @Package: com.fenbefen.QianBH.mvp.login.view.loginInterface
 * @Description: 获取图形验证码接口
 */
public interface ImageCodeInterface extends BaseDataInterface{

    public void getImageCodeSuc(ImageCodeBean imageCodeBean);

    public void checkImageCodeSuc();

    public void checkImageCodeFail(String msg);
}
