/*
 * Lists the kinds of view the photo editor can place, from SEAL to BRUSH_DRAWING.
 */
package com.fenbefen.QianBH.views.photoeditor;

/**
 * 编辑器里添加的view类型。顺序即ordinal，调用方按ordinal把SEAL(0)/NAME(1)/DATE(2)当作签署位置类型上传，不能调整顺序
 */
public enum ViewType {
    SEAL,
    NAME,
    DATE,
    TEXT_FORM,
    BRUSH_DRAWING
}
