/*
 * Single callback that reports an int position for the implementer to interpret.
 */
package com.fenbefen.QianBH.listener;

/**
 * 指定位置点击监听
 */

public interface DesignatePositionClickListener {

    void onPositionClicked(int pos);

}
