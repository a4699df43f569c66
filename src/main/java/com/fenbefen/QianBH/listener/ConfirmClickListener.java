/*
 * Single callback with no arguments, run when a confirm action fires.
 */
package com.fenbefen.QianBH.listener;

public interface ConfirmClickListener {
    void confirmClicked();
}
