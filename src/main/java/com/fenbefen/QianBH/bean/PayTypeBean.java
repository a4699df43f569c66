/*
 * Describes one payment method with an id, a display name and an int type code, all exposed
 * through plain accessors.
 */
package com.fenbefen.QianBH.bean;

/**
 * 支付方式。
 */
public class PayTypeBean {
    private int id;
    private String payName;
    /**
     * This is kept apart from id, so nothing here stops two entries from sharing a payType, and
     * its values are not checked.
     */
    private int payType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
