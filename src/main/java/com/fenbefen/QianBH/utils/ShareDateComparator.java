/*
 * Orders ShareFileBean items by the text form of their created time, so the ordering is character
 * by character. It matches time order only when the values share the same length and format.
 */
package com.fenbefen.QianBH.utils;

import com.fenbefen.QianBH.bean.worktop.ShareFileBean;

import java.util.Comparator;

/**
 * 描述： 内容 - 转发管理 - 排序比较器
 */
public class ShareDateComparator implements Comparator<ShareFileBean> {

    @Override
    public int compare(ShareFileBean o1, ShareFileBean o2) {
        String lowerCase1 =String.valueOf( o1.getCreatedTime());
        String lowerCase2 =String.valueOf( o2.getCreatedTime());
        return lowerCase1.compareTo(lowerCase2);
    }
}
