/*
 * One popup menu entry: an image resource id and its label.
 */
package com.fenbefen.QianBH.bean;

public class PopUpMenuBean {
    private int imgResId;
    private String itemStr;

    public PopUpMenuBean(int imgResId, String itemStr) {
        this.imgResId = imgResId;
        this.itemStr = itemStr;
    }

    /**
     * The no-argument constructor sets imgResId to 0 and leaves itemStr null.
     */
    public PopUpMenuBean() {
        this.imgResId = 0;

    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getItemStr() {
        return itemStr;
    }

    public void setItemStr(String itemStr) {
        this.itemStr = itemStr;
    }
}
