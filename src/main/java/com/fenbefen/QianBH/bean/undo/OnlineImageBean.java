/*
 * Holds one online image as an id, a token and a URL, with plain accessors.
 */
package com.fenbefen.QianBH.bean.undo;

import java.io.Serializable;

/**
 * Implements Serializable so instances can pass through Java object serialization; its int and
 * String fields are both serializable.
 */
public class OnlineImageBean implements Serializable {
    private int imageId;
    private String imageToken;
    private String imageUrl;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImageToken() {
        return imageToken;
    }

    public void setImageToken(String imageToken) {
        this.imageToken = imageToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
