/*
 * Request data for signing one contract: enterprise and user ids, the contract id, a captcha, a
 * remark, a signing password and the positions to sign. It is a plain holder, and the position
 * list is stored by reference without being copied.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.util.List;

public class SignContractData {
    private int eid;
    private int uid;
    private int contractID;

    private String captcha;
    private String remark;
    private String signPwd;
    /**
     * Each entry is a SignPositionBean carrying page, type and double coordinates. The field is
     * null until set, and an empty list is a different value from null.
     */
    private List<SignPositionBean> positionDatas;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignPwd() {
        return signPwd;
    }

    public void setSignPwd(String signPwd) {
        this.signPwd = signPwd;
    }

    public List<SignPositionBean> getPositionDatas() {
        return positionDatas;
    }

    public void setPositionDatas(List<SignPositionBean> positionDatas) {
        this.positionDatas = positionDatas;
    }
}
