/*
 * View callback receiving a list of ContractFolderBean entries, with further members inherited
 * from BaseDataInterface.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.ContractFolderBean;

import java.util.List;

public interface GetContractFoldersInterface extends BaseDataInterface {
    void getContractFoldersSuc(List<ContractFolderBean> data);
}
