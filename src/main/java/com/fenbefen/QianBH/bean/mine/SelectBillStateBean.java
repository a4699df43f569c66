/*
 * Pairs a bill type id with its description text, both returned exactly as they were set.
 */
package com.fenbefen.QianBH.bean.mine;

/**
 * 账单类型。
 */
public class SelectBillStateBean {
    private int id;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
