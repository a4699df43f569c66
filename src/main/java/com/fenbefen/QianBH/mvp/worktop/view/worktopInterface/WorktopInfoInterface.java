/*
 * Callback for the worktop screen with two independent success hooks. One delivers contract
 * statistics and the other delivers message statistics, and each is called on its own.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.worktop.WorktopContractInfoBean;
import com.fenbefen.QianBH.bean.worktop.WorktopMessagesInfo;

/**
 * 工作台合同统计与消息统计
 */
public interface WorktopInfoInterface extends BaseDataInterface {
    void getWorktopContractInfoSuc(WorktopContractInfoBean data);

    void getWorktopMessageInfoSuc(WorktopMessagesInfo data);
}
