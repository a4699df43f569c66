/*
 * Packs four device strings supplied by the caller into one object; the constructor sets all of
 * them, and the setters can replace them later. Nothing here reads the system itself, so the
 * values are exactly what the caller passed in.
 */
package com.fenbefen.QianBH.bean;

/**
 * 请求体中的设备信息（RequestBean.device）
 */
public class DeviceInfoBean {

    private String deviceType;//设备类型，固定 "AndroidApp"
    private String deviceBrand;//手机品牌
    private String systemVersion;//系统版本
    private String androidId;//设备ID

    /**
     * There is no no-argument constructor, so every instance starts with all four values given at
     * once.
     */
    public DeviceInfoBean(String deviceType, String deviceBrand, String systemVersion, String androidId) {
        this.deviceType = deviceType;
        this.deviceBrand = deviceBrand;
        this.systemVersion = systemVersion;
        this.androidId = androidId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
