/*
 * View callback receiving an int code and a message string; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddOnlineDirInterface extends BaseDataInterface {
    void addOnlineDirSuc(int code, String message);
}
