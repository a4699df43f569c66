/*
 * Holds the guid and key of a login QR code, and is Serializable so it can travel as a serialized
 * object.
 */
package com.fenbefen.QianBH.bean;

import java.io.Serializable;

/**
 * 扫码登录二维码内容。
 */
public class ScanLoginBean implements Serializable {
    private String guid;
    private String key;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
