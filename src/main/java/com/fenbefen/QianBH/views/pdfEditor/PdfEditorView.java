/*
 * Adds no behaviour to PhotoEditorView: it keeps the page image, the brush layer and optional
 * pinch scaling, and gives the PDF editor its own type to use in layouts.
 */
package com.fenbefen.QianBH.views.pdfEditor;

import android.content.Context;
import android.util.AttributeSet;

import com.fenbefen.QianBH.views.photoeditor.PhotoEditorView;

/**
 * PdfEditor的底图：一页PDF的页面图片，签名、印章、日期、文本框按左上边距加在上面（同PhotoEditorView）
 */
public class PdfEditorView extends PhotoEditorView {

    public PdfEditorView(Context context) {
        super(context);
    }

    public PdfEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
