/*
 * Sorts local file entries newest first by parsing their time strings as numbers.
 */
package com.fenbefen.QianBH.utils;

import com.fenbefen.QianBH.bean.AddFileInfoBean;

import java.util.Comparator;

/**
 * 本地文件按时间排序（新的在前）
 */
public class DateComparator implements Comparator<AddFileInfoBean> {

    @Override
    public int compare(AddFileInfoBean o1, AddFileInfoBean o2) {
        long time1 = parseTime(o1.getTime());
        long time2 = parseTime(o2.getTime());
        // The arguments are swapped so that larger times come first.
        return Long.compare(time2, time1);
    }

    private long parseTime(String time) {
        try {
            return Long.parseLong(time);
        } catch (Exception e) {
            // Null or unparseable times count as 0, so they sort to the end.
            return 0;
        }
    }
}
