/*
 * Holds only the string sortLetter, which is null until setSortLetter is called.
 */
package com.fenbefen.QianBH.bean;

public class SortBean {
    //声明索引的字符串
    private String sortLetter;

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
