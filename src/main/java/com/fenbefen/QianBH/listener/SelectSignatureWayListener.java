package com.fenbefen.QianBH.listener;

/**
 * 选择签名方式回调
 */

public interface SelectSignatureWayListener {

    /**
     * Only type 4 depends on a user-chosen position; types 1–3 are fixed layouts.
     */
    void onSignatureWaySelected(int type);/*type=1：居中签名   type=2：骑缝签名   type=3：整页签名   type=4：指定位置签名*/

}
