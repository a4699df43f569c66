/*
 * Stand-in for com.liaoinstan.springview.container.DefaultHeader (SpringView, not served here): the pull-down
 * header, a line of text that says what releasing would do and when a refresh is running.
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

public class DefaultHeader implements SpringView.DragHander {

    private final Context context;
    private TextView textView;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Only a line of text in this stub. The library's DefaultHeader also shows an arrow that
        // turns at the limit and a progress wheel while refreshing.
        textView = new TextView(context);
        int padding = (int) (18 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setText("下拉刷新");
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean beyondLimit) {
        textView.setText(beyondLimit ? "松开刷新数据" : "下拉刷新");
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在刷新");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("下拉刷新");
    }
}
