/*
 * View callback whose submitContractDataSuc gets both a String and a LaunchContractResult, with
 * separate String callbacks for submitContractDataFail and saveDraftSuc.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.LaunchContractResult;

public interface SubmitContractInterface extends BaseDataInterface {
    void submitContractDataSuc(String data, LaunchContractResult result);

    void submitContractDataFail(String info);

    void saveDraftSuc(String result);
}
