/*
 * Callback through which the add-plan flow hands its success message to the view.
 */
package com.fenbefen.QianBH.mvp.undoList.view.interfaces;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface AddPlanInterface extends BaseDataInterface {

    void addPlanSuc(String sucMsg);
}
