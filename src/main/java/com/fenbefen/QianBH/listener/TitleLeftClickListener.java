/*
 * Single no-argument callback for a click on the title's left side.
 */
package com.fenbefen.QianBH.listener;

/**
 * 自定义Title左边监听
 */

public interface TitleLeftClickListener {

    void leftTitleClick();

}
