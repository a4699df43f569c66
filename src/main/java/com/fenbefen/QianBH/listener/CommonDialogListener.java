/*
 * Two-outcome callback pair for a dialog, cancel or confirm, neither carrying data.
 */
package com.fenbefen.QianBH.listener;

/**
 * 公共的自定义Dialog点击监听
 */

public interface CommonDialogListener {

    void onDialogCancel();

    void onDialogConfirmed();

}
