package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.event.MainPageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号下线提示框：登录失效时弹出，点“重新登录”发MainPageEvent，由主页跳转登录
 */
public class OffLineDialog extends Dialog {

    public OffLineDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView titleText = new TextView(context);
        titleText.setText("下线通知");
        titleText.setTextSize(17);
        titleText.setTextColor(0xFF333333);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(pad, pad, pad, 0);
        root.addView(titleText);

        TextView messageText = new TextView(context);
        messageText.setText("您的登录已失效，或账号已在其他设备登录，请重新登录");
        messageText.setTextSize(14);
        messageText.setTextColor(0xFF666666);
        messageText.setGravity(Gravity.CENTER);
        messageText.setPadding(pad, pad, pad, pad);
        root.addView(messageText);

        TextView confirmText = new TextView(context);
        confirmText.setText("重新登录");
        confirmText.setTextSize(16);
        confirmText.setTextColor(0xFF3C8CFF);
        confirmText.setGravity(Gravity.CENTER);
        confirmText.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventBus.getDefault().post(new MainPageEvent());
            }
        });
        root.addView(confirmText);
        setContentView(root);
    }
}
