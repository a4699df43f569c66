/*
 * View callback that is handed a list of ContractAppendFileBean entries; the rest of its contract
 * comes from BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.ContractAppendFileBean;

import java.util.List;

public interface GetContractAppendFilesInterface extends BaseDataInterface {
    void getContractAppendFilesSuc(List<ContractAppendFileBean> data);
}
