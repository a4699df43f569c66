/*
 * View callback receiving a String result; extends BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CollectFileInterface extends BaseDataInterface {
    void collectFileSuc(String data);
}
