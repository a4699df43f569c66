/*
 * Holds an optional text color and typeface and, in applyStyle, copies only the ones that were set
 * onto the given TextView.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 文本样式：先设置颜色/字体，再applyStyle到TextView，只应用设置过的项
 */
public class TextStyleBuilder {

    /**
     * Boxed so that null can mean "not set"; a color of 0 is still applied.
     */
    private Integer textColor;
    private Typeface textFont;

    public void withTextColor(int color) {
        this.textColor = color;
    }

    public void withTextFont(Typeface textTypeface) {
        this.textFont = textTypeface;
    }

    public void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textFont != null) {
            textView.setTypeface(textFont);
        }
    }
}
