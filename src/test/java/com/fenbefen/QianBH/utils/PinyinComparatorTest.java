/*
 * Sorts index letters with PinyinComparator and checks the order "@ABZ#". The "@" bucket goes
 * first, "#" goes last, and the letters fall between them in order.
 */
package com.fenbefen.QianBH.utils;

import static org.junit.Assert.assertEquals;

import com.fenbefen.QianBH.bean.SortBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The A-Z index of the contact lists: "@" first, "#" last, letters in order. */
public class PinyinComparatorTest {

    /**
     * Builds a SortBean carrying only the sort letter the comparator compares.
     */
    private static SortBean letter(String l) {
        SortBean b = new SortBean();
        b.setSortLetter(l);
        return b;
    }

    @Test
    public void sortsAtFirstHashLastLettersInOrder() {
        List<SortBean> list = new ArrayList<>();
        // The input order Z, #, B, @, A puts every bucket out of place, so the result shows the
        // comparator's ordering rather than the input's.
        for (String l : Arrays.asList("Z", "#", "B", "@", "A")) list.add(letter(l));
        Collections.sort(list, new PinyinComparator());
        StringBuilder order = new StringBuilder();
        for (SortBean b : list) order.append(b.getSortLetter());
        assertEquals("@ABZ#", order.toString());
    }
}
