/*
 * Describes one recharge package: its id, price, sign count, a default flag and a description.
 * GetRechargeBean holds these as the entries of its list.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 获取充值配置信息返回参数
 **/
public class RechargeConfigListBean {
    private int id;// 签约包ID
    private int needMoney; //金额
    private int signCount;  //份数
    private int isDefault;   //是否缺省
    private String description; //描述

    /**
     * description is printed without quotes, unlike the String fields in the other beans here, so
     * a null description shows as the bare word null.
     */
    @Override
    public String toString() {
        return "RechargeConfigListBean{" +
                "id=" + id +
                ", needMoney=" + needMoney +
                ", signCount=" + signCount +
                ", isDefault=" + isDefault +
                ", description=" + description +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(int needMoney) {
        this.needMoney = needMoney;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * isDefault is an int flag, so an entry with it unset reads as 0.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
