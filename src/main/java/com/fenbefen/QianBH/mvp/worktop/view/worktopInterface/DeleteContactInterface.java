/*
 * View callback handed a single String result; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DeleteContactInterface extends BaseDataInterface {
    void deleteContactSuc(String data);
}
