/*
 * One callback with the message after real-name info is submitted.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface RealNameVerifyInterface extends BaseDataInterface {
    void submitRealNameInfoSuc(String msg);
}
