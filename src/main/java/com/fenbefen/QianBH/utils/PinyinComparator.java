/*
 * Orders SortBean items by their sort letter. "@" goes before every other letter and "#" after
 * every other letter, and all other letters use plain String order.
 */
package com.fenbefen.QianBH.utils;

import com.fenbefen.QianBH.bean.SortBean;

import java.util.Comparator;

public  class PinyinComparator implements Comparator<SortBean> {

    @Override
    public int compare(SortBean o1, SortBean o2) {
        // Equal letters must return 0 first, so that "@" against "@" or "#" against "#" is not
        // pushed to -1 or 1 by the branches below. Example: "@" vs "B" gives -1, "#" vs "Z" gives
        // 1, and "A" vs "C" gives a negative number from compareTo.
        if (o1.getSortLetter().equals(o2.getSortLetter())) {
            return 0;
        } else if (o1.getSortLetter().equals("@")
                || o2.getSortLetter().equals("#")) {
            return -1;
        } else if (o1.getSortLetter().equals("#")
                || o2.getSortLetter().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetter().compareTo(o2.getSortLetter());
        }
    }

}
