/*
 * Records one step in a contract's signing progress: the operation, a description text and a
 * creation time.
 */
package com.fenbefen.QianBH.bean;

/**
 * 合同签署进度。
 */
public class SignProgressBean {
    /**
     * Because this is a String, any operation label is passed through exactly as it was set.
     */
    private String contractOperate;
    private String description;
    /**
     * This long is passed through with no conversion, and it reads 0 when it is unset.
     */
    private long createdTime;

    public String getContractOperate() {
        return contractOperate;
    }

    public void setContractOperate(String contractOperate) {
        this.contractOperate = contractOperate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
