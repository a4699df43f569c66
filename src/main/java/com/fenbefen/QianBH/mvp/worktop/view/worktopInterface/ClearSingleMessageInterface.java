/*
 * Single-method view callback receiving a String result; builds on BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ClearSingleMessageInterface extends BaseDataInterface {
    void clearSingleMessageSuc(String data);
}
