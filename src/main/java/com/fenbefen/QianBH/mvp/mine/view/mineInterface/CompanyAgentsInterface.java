/*
 * Extends BaseDataInterface with three callbacks: one receives a list of AgentBean and no String,
 * while removeCompanyAgentSuc and addCompanyAgentSuc each receive only a String.
 */
package com.fenbefen.QianBH.mvp.mine.view.mineInterface;

import com.fenbefen.QianBH.base.BaseDataInterface;
import com.fenbefen.QianBH.bean.mine.AgentBean;

import java.util.List;

public interface CompanyAgentsInterface extends BaseDataInterface {
    void getCompanyAgentsSuc(List<AgentBean> result);
    void removeCompanyAgentSuc(String data);
    void addCompanyAgentSuc(String data);
}
