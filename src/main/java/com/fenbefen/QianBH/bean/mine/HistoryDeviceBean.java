/*
 * Carries a device's name and OS label as strings. It implements Serializable, so both String
 * fields go with it when the object is serialized.
 */
package com.fenbefen.QianBH.bean.mine;

import java.io.Serializable;

/**
 * 历史设备的bean
 */
public class HistoryDeviceBean implements Serializable {

    private String dName;//设备名称
    private String dOS;//OS(安卓,ios)

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public String getdOS() {
        return dOS;
    }

    public void setdOS(String dOS) {
        this.dOS = dOS;
    }
}
