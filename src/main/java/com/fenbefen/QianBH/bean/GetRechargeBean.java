/*
 * Pairs one RechargeUserBean with a list of RechargeConfigListBean entries and prints both through
 * toString.
 */
package com.fenbefen.QianBH.bean;

import java.util.List;

public class GetRechargeBean {

    private RechargeUserBean rechargeUserBean;
    private List<RechargeConfigListBean> rechargeConfigList;

    @Override
    public String toString() {
        // The nested bean and each list entry print through their own toString, and a null field
        // prints as null.
        return "GetRechargeBean{" +
                "rechargeUserBean=" + rechargeUserBean +
                ", rechargeConfigList=" + rechargeConfigList +
                '}';
    }

    /**
     * The accessors expose rechargeUserBean under the name user, while toString labels it
     * rechargeUserBean.
     */
    public RechargeUserBean getUser() {
        return rechargeUserBean;
    }

    public void setUser(RechargeUserBean rechargeUserBean) {
        this.rechargeUserBean = rechargeUserBean;
    }

    public List<RechargeConfigListBean> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public void setRechargeConfigList(List<RechargeConfigListBean> rechargeConfigList) {
        this.rechargeConfigList = rechargeConfigList;
    }
}
