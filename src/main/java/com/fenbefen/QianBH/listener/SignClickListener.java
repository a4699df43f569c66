/*
 * Three callbacks, each given a position: one for the right image, one for confirm and one for
 * cancel.
 */
package com.fenbefen.QianBH.listener;

public interface SignClickListener {
    void rightImgClick(int position);
    void confirmClick(int position);
    void cancleClick(int position);
}
