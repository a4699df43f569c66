/*
 * Callback through which a plan edit hands its success message to the view.
 */
package com.fenbefen.QianBH.mvp.undoList.view.interfaces;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface EditPlanInterface extends BaseDataInterface {

    void editPlanSuc(String sucMsg);
}
