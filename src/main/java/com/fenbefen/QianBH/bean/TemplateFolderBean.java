/*
 * Describes one template folder with an id, a name and a count, through plain accessors.
 */
package com.fenbefen.QianBH.bean;

/**
 * 模板文件夹。
 */
public class TemplateFolderBean {
    private int id;
    private String pttName;
    /**
     * This is set on its own, so nothing here ties it to any list of TemplateBean objects, and it
     * reads 0 when unset.
     */
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPttName() {
        return pttName;
    }

    public void setPttName(String pttName) {
        this.pttName = pttName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
