/*
 * Wraps a request body: the payload goes in data, extra user data goes in usereExtend, and device
 * details are filled in when the object is built.
 */
package com.fenbefen.QianBH.bean;

import com.fenbefen.QianBH.utils.CommonTool;

//对接口形成结构包裹
public class RequestBean<T> {

    private Object data;
    private DeviceInfoBean device;
    private Object usereExtend;

    /**
     * Every new instance asks CommonTool for the Android id, brand and system version, and builds
     * a DeviceInfoBean tagged with the fixed name "AndroidApp". setDevice can replace it later.
     */
    public RequestBean() {
        String androidId=CommonTool.getAndroidId();
        String deviceBrand=CommonTool.getDeviceBrand();
        String systemVersion=CommonTool.getSystemVersion();
        device=new DeviceInfoBean("AndroidApp",deviceBrand,systemVersion,androidId);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getUsereExtend() {
        return usereExtend;
    }

    public void setUsereExtend(Object usereExtend) {
        this.usereExtend = usereExtend;
    }

    public DeviceInfoBean getDevice() {
        return device;
    }

    public void setDevice(DeviceInfoBean device) {
        this.device = device;
    }
}
