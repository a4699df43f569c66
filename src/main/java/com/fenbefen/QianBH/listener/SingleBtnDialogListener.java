/*
 * Single no-argument callback for a dialog that offers one button.
 */
package com.fenbefen.QianBH.listener;

/**
 * 单按钮Dialog点击监听
 */

public interface SingleBtnDialogListener {

    void onDialogClick();

}
