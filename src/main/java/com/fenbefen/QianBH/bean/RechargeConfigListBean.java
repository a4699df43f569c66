/*
 * One recharge option: its id, the money it needs and the sign count paired with it, all printed
 * together by toString.
 */
package com.fenbefen.QianBH.bean;

public class RechargeConfigListBean {

    private int id;
    /**
     * needMoney and signCount are ints, and no unit or range is fixed here.
     */
    private int needMoney;
    private int signCount;

    @Override
    public String toString() {
        return "RechargeConfigListBean{" +
                "id=" + id +
                ", needMoney=" + needMoney +
                ", signCount=" + signCount +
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
}
