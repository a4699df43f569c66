/*
 * Listener-style view callback that receives a CheckContactResult object and inherits further
 * members from BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.CheckContactResult;

public interface CheckContactListener extends BaseDataInterface {
    void checkContactResultSuc(CheckContactResult data);
}
