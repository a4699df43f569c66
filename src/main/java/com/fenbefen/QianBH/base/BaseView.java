/*
 * Contract every MVP view implements: one callback for failure messages.
 */
package com.fenbefen.QianBH.base;

/**
 * MVP模式V层
 */

public interface BaseView {
    void onFail(String msg);
}
