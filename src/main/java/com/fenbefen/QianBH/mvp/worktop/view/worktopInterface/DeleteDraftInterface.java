/*
 * View callback receiving one info string; builds on BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DeleteDraftInterface extends BaseDataInterface {
    void deleteDraftSuc(String info);
}
