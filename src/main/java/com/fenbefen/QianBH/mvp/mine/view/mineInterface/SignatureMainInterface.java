/*
 * Extends BaseDataInterface with three callbacks: one receives a list of SignatureBean, while
 * setDefaultSignatureSuc and removeSignaturesSuc each receive only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.SignatureBean;

import java.util.List;

public interface SignatureMainInterface extends BaseDataInterface {
    void getMySignaturesSuc(List<SignatureBean> result);
    void setDefaultSignatureSuc(String data);
    void removeSignaturesSuc(String data);
}
