/*
 * Wraps one option label for a single-choice dialog; the constructor stores the name without
 * checks, and setName can replace it later.
 */
package com.fenbefen.QianBH.bean;

/**
 * 单选弹框的选项。
 */
public class SelectionBean {
    private String name;

    public SelectionBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
