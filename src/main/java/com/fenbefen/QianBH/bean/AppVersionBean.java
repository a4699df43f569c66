/*
 * Holds the version data from one update check: download address, numeric version, force flag,
 * display name and release notes. It has plain accessors and no comparison logic of its own.
 */
package com.fenbefen.QianBH.bean;

/**
 * api/about/GetAppVersion 返回的版本信息。
 */
public class AppVersionBean {
    private String appDownloadUrl;//下载地址
    /**
     * An int, so it can be compared numerically with an installed version code rather than by the
     * display name.
     */
    private int appVersion;//版本号
    /**
     * Stored as an int rather than a boolean, so values outside 0 and 1 reach the reader
     * unchanged.
     */
    private int isForceUpdate;//是否强制更新 0/1
    private String versionName;//版本名称
    private String versionRemark;//更新说明

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionRemark() {
        return versionRemark;
    }

    public void setVersionRemark(String versionRemark) {
        this.versionRemark = versionRemark;
    }
}
