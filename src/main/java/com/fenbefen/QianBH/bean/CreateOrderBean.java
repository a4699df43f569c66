/*
 * Holds the reply to creating an order: the order number and a launch-parameter string, both
 * stored as given.
 */
package com.fenbefen.QianBH.bean;

public class CreateOrderBean {

    private String launchParamsString;
    private String orderNo;

    /**
     * Both values are quoted, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "CreateOrderBean{" +
                "launchParamsString='" + launchParamsString + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }

    public String getLaunchParamsString() {
        return launchParamsString;
    }

    public void setLaunchParamsString(String launchParamsString) {
        this.launchParamsString = launchParamsString;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
