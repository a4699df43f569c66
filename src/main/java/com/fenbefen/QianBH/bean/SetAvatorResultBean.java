/*
 * Holds a single Base64 String from an avatar-setting result.
 */
package com.fenbefen.QianBH.bean;

public class SetAvatorResultBean {
    String fileBase64;

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }
}
