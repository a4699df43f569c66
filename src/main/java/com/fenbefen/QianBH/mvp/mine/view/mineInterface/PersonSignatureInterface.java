/*
 * Personal signature callbacks: the list of all signatures, and the server message after one is
 * made the default or deleted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.PersonSignatureBean;

import java.util.List;

/**
 * Description : 个人签名
 */
public interface PersonSignatureInterface extends BaseDataInterface {
    void getPersonAllSignaturesSuc(List<PersonSignatureBean> personSignatureBeans);

    void setPersonDefaultSignatureSuc(String msg);

    void deletePersonSignatureSuc(String msg);
}
