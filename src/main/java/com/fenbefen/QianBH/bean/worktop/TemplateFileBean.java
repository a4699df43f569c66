/*
 * Plain bean for one file in a template directory; checked is a selection flag that starts false
 * and changes only through setChecked.
 */
package com.fenbefen.QianBH.bean.worktop;

/**
 * 模板目录下的文件。
 */
public class TemplateFileBean {
    private String fileName;
    private boolean checked;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
