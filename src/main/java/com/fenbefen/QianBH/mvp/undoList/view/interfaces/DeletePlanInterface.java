/*
 * Callback through which a plan deletion hands its success message to the view.
 */
package com.fenbefen.QianBH.mvp.undoList.view.interfaces;

import com.fenbefen.QianBH.base.BaseDataInterface;

public interface DeletePlanInterface extends BaseDataInterface {


    void deletePlanSuc(String sucMsg);
}
