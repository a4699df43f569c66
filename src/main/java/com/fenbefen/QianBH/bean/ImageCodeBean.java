/*
 * Pairs a Base64 image string with its key; nothing is decoded here.
 */
package com.fenbefen.QianBH.bean;

/**
 * 图形验证码。
 */
public class ImageCodeBean {
    private String imageBase64;
    private String key;

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
