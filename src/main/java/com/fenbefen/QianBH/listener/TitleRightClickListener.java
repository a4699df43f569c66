/*
 * Single no-argument callback for a click on the title's right side.
 */
package com.fenbefen.QianBH.listener;

/**
 * 自定义Title右边监听
 */

public interface TitleRightClickListener {

    void rightTitleClick();

}
