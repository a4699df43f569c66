/*
 * Holds one mutable checked flag that starts false, Java's default, until setChecked changes it.
 */
package com.fenbefen.QianBH.bean.worktop;

public class DocBean {
    boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
