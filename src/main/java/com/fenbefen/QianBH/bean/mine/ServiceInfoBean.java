/*
 * Holds customer-service contact strings along with working hours, a website and an app download
 * address, all as plain strings with getters and setters.
 */
package com.fenbefen.QianBH.bean.mine;

public class ServiceInfoBean {
    /**
     * The first three fields match CustomerServiceInfo in GetRechargeBean, but the two types share
     * no code and have no conversion between them.
     */
    private String customerQQ;
    private String customerWX;
    private String customerTelphone;
    /**
     * The working time is a free-form string, and nothing here parses it.
     */
    private String customerJobTime;//工作时间
    private String officialWebsite;//官网
    private String appDownloadUrl;//app下载地址

    public String getCustomerQQ() {
        return customerQQ;
    }

    public void setCustomerQQ(String customerQQ) {
        this.customerQQ = customerQQ;
    }

    public String getCustomerWX() {
        return customerWX;
    }

    public void setCustomerWX(String customerWX) {
        this.customerWX = customerWX;
    }

    public String getCustomerTelphone() {
        return customerTelphone;
    }

    public void setCustomerTelphone(String customerTelphone) {
        this.customerTelphone = customerTelphone;
    }

    public String getCustomerJobTime() {
        return customerJobTime;
    }

    public void setCustomerJobTime(String customerJobTime) {
        this.customerJobTime = customerJobTime;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }
}
