/*
 * One form field entry sent when signing: the form's numeric id and its value, always kept as text
 * whatever the field holds. Being Serializable, an instance can be written out by Java
 * serialization.
 */
package com.fenbefen.QianBH.bean.worktop;

import java.io.Serializable;

/**
 * 签署时提交的表单值。
 */
public class ContractFormBean implements Serializable {
    private int formId;
    private String formValue;

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getFormValue() {
        return formValue;
    }

    public void setFormValue(String formValue) {
        this.formValue = formValue;
    }
}
