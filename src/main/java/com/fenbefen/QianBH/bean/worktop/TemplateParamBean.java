/*
 * Describes one form item of a template: its title, its value, and where it sits (page index,
 * integer x/y, double width/height). It implements Serializable, so instances can go where Java
 * serialization is needed. Every field is a primitive or a String, so the whole object serializes
 * without needing other types.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 模板参数（表单项）及其位置。
 */
public class TemplateParamBean implements Serializable {
    private int formId;
    private String formTitle;
    private String formValue;
    /**
     * The field is an int, not a boolean, so the getter returns the raw number and callers compare
     * it themselves.
     */
    private int isRequired;
    /**
     * Like isRequired, this is an int flag that is passed through unchanged.
     */
    private int canEdit;
    private int pageIndex;
    /**
     * Position is an integer while width and height are doubles, so arithmetic that mixes them is
     * done in double.
     */
    private int positionX;
    private int positionY;
    private double width;
    private double height;
    /**
     * Defaults to false; only setHasDraw changes it.
     */
    private boolean hasDraw;

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getFormValue() {
        return formValue;
    }

    public void setFormValue(String formValue) {
        this.formValue = formValue;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPositionX() {
        return positionX;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public boolean isHasDraw() {
        return hasDraw;
    }

    public void setHasDraw(boolean hasDraw) {
        this.hasDraw = hasDraw;
    }
}
