package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Android 6.0-8.1上指纹登录时的底部提示框（系统没有自带指纹弹窗），指纹由FingerprintUtil识别，点“取消”关闭
 */
public class FingerDialog extends Dialog {

    public FingerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleText = new TextView(context);
        titleText.setText("指纹验证");
        titleText.setTextSize(17);
        titleText.setTextColor(0xFF333333);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(pad, pad, pad, 0);
        root.addView(titleText);

        TextView messageText = new TextView(context);
        messageText.setText("请将手指放在指纹传感器上，验证身份");
        messageText.setTextSize(14);
        messageText.setTextColor(0xFF666666);
        messageText.setGravity(Gravity.CENTER);
        messageText.setPadding(pad, pad, pad, pad);
        root.addView(messageText);

        TextView cancelText = new TextView(context);
        cancelText.setText("取消");
        cancelText.setTextSize(16);
        cancelText.setTextColor(0xFF3C8CFF);
        cancelText.setGravity(Gravity.CENTER);
        cancelText.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancelText);
        setContentView(root);
    }
}
