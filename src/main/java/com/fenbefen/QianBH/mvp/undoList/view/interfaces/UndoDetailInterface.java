/*
 * View callbacks for a single plan: one receives the UndoDetailBean with its detail, and the other
 * a message after the plan is finished.
 */
package com.fenbefen.QianBH.mvp.undoList.view.interfaces;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;

public interface UndoDetailInterface extends BaseDataInterface {

    void getPlanDetailSuc(UndoDetailBean undoDetailBean);

    void finishPlanSuc(String finishMsg);
}
