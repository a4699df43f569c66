/*
 * View callback handed one String result; builds on the shared BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface SetVerifyPasswordInterface extends BaseDataInterface {
    void setVerifyPasswordSuc(String data);
}
