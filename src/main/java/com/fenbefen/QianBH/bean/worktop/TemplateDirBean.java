/*
 * Plain bean for one template directory, with two string fields, name and pttName; both are null
 * until set.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 模板目录。
 */
public class TemplateDirBean {
    private String name;
    private String pttName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPttName() {
        return pttName;
    }

    public void setPttName(String pttName) {
        this.pttName = pttName;
    }
}
