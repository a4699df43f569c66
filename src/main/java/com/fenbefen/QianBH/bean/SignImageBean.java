/*
 * Pairs one picked LocalMedia item with a checked flag; the flag starts false and changes only
 * through setChecked, and the constructor keeps the media reference as given.
 */
package com.fenbefen.QianBH.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class SignImageBean {
    LocalMedia localMedia;
    boolean isChecked;

    public SignImageBean(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
