/*
 * Orders company members by their sort letter so that lists group alphabetically. "@" is forced
 * first, and "#" is forced last; "#" is also used when a member has no letter.
 */
package com.fenbefen.QianBH.utils;

import com.fenbefen.QianBH.bean.CompanyMemberBean;

import java.util.Comparator;

/**
 * 企业成员按首字母排序，"#" 排在最后
 */
public class CompanyMembersComparator implements Comparator<CompanyMemberBean> {

    @Override
    public int compare(CompanyMemberBean o1, CompanyMemberBean o2) {
        String letter1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String letter2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (letter1.equals(letter2)) {
            return 0;
        }
        // Equal letters already returned 0. Here "@" on the left, or "#" on the right, puts the
        // left member first; for example, "@" against "A" gives -1.
        if (letter1.equals("@") || letter2.equals("#")) {
            return -1;
        } else if (letter1.equals("#") || letter2.equals("@")) {
            return 1;
        }
        return letter1.compareTo(letter2);
    }
}
