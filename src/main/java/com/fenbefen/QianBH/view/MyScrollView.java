/*
 * ScrollView subclass that only forwards its constructors. Scrolling and listener registration
 * come entirely from the platform ScrollView.
 */
package com.fenbefen.QianBH.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 签署页的ScrollView，调用方用它的滚动监听控制“回到顶部”按钮
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
