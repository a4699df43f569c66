/*
 * Cancel and confirm callbacks for an update prompt, neither carrying data.
 */
package com.fenbefen.QianBH.listener;

/**
 * APP更新Dialog点击监听
 */

public interface UpdateAppClickListener {

    void cancelUpdateClicked();

    void confirmUpdateClicked();

}
