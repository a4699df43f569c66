/*
 * Groups four distinct int constants that serve as keys in the view id region. A new key must not
 * reuse any of these values.
 */
package com.fenbefen.QianBH.bean;

//view id区域 主键
public class ViewTagKey {
    /**
     * 模板或合同布局ID
     */
    public static final int SOURCE_ID = 0x5000000;
    public static final int PARENT_ID = 0x7000000;
    /**
     * 视图编号
     */
    public static final int VIEW_TYPE = 0x8000000;

    /**
     * 是否可编辑
     */
    public static final int IS_WRITE = 0x6000000;
}
