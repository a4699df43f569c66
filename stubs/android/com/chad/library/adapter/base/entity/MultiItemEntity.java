/*
 * Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of BRVAH 2.9 (not served here):
 * an item that names its row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
