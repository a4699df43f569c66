/*
 * Stand-in for com.liaoinstan.springview.container.DefaultFooter (SpringView, not served here): the pull-up
 * footer, a line of text that says what releasing would do and when loading more is running.
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/**
 * A bare TextView replaces the library footer's inflated layout with its progress indicator, so
 * only the text follows the drag state.
 */
public class DefaultFooter implements SpringView.DragHander {

    private final Context context;
    private TextView textView;

    public DefaultFooter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        textView = new TextView(context);
        int padding = (int) (18 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setText("上拉加载更多");
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean beyondLimit) {
        textView.setText(beyondLimit ? "松开加载更多" : "上拉加载更多");
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在加载");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("上拉加载更多");
    }
}
