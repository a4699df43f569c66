/*
 * View callback taking one String result, layered on BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface ClearUndoMessagesInterface extends BaseDataInterface {
    void clearUndoMessagesSuc(String data);
}
