/*
 * Callback that hands the view a list of UndoBean items once they have been fetched.
 */
package com.fenbefen.QianBH.mvp.undoList.view.interfaces;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.undo.UndoBean;

import java.util.List;

public interface GetUndosInterface extends BaseDataInterface {

    void getUndosSuc(List<UndoBean> undoBeans);
}
