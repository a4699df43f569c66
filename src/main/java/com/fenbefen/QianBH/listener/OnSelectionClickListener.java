/*
 * Single callback passing an int selection code, whose values are listed beside the method.
 */
package com.fenbefen.QianBH.listener;

/**
 * 在线文件单选多选改变监听
 */

public interface OnSelectionClickListener {

    void onSelectionClicked(int type);//type=1：取消单选  type=2：全选

}
