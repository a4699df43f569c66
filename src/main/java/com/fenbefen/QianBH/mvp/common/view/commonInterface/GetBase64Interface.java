/*
 * Extends BaseDataInterface with one success callback that receives Base64 text as a String.
 */
package com.fenbefen.QianBH.mvp.common.view.commonInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

/**
 * Description: 通过下载地址获取base64编码
 */
public interface GetBase64Interface extends BaseDataInterface {
    void getBase64Suc(String base64);
}
