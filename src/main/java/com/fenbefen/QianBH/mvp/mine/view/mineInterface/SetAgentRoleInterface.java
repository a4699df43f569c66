/*
 * Extends BaseDataInterface with two callbacks: one receives an AgentDetailBean, and the other,
 * editAgentRoleSuc, receives only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.AgentDetailBean;

public interface SetAgentRoleInterface extends BaseDataInterface {
    void getAgentDetailSuc(AgentDetailBean result);
    void editAgentRoleSuc(String data);
}
