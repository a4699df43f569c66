/*
 * Single-method view callback taking an info string; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface MoveOnlineFilesInterface extends BaseDataInterface {
    void moveOnlineFileSuc(String info);
}
