/*
 * Pairs two String-result callbacks, addCollectionSuc and removeCollectionSuc, on top of
 * BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface CollectedFileInterface extends BaseDataInterface {
    void addCollectionSuc(String data);

    void removeCollectionSuc(String data);
}
