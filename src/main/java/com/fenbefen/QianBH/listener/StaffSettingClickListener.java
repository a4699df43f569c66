/*
 * Single callback that receives an item position and the id of the clicked view.
 */
package com.fenbefen.QianBH.listener;

public interface StaffSettingClickListener {
    void settingClicked(int position, int viewId);
}
