package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 发起签署页“签署截止日期”的说明框，点“知道了”关闭
 */
public class SignTipDialog extends Dialog {

    public SignTipDialog(Context context) {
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
        titleText.setText("签署说明");
        titleText.setTextSize(17);
        titleText.setTextColor(0xFF333333);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(pad, pad, pad, 0);
        root.addView(titleText);

        TextView messageText = new TextView(context);
        messageText.setText("签署截止日期：各签署方需在此日期前完成签署，逾期未签署完成的合同将失效。\n合同到期日期：合同内容的有效期截止日期，可不填。");
        messageText.setTextSize(14);
        messageText.setTextColor(0xFF666666);
        messageText.setPadding(pad, pad, pad, pad);
        root.addView(messageText);

        TextView confirmText = new TextView(context);
        confirmText.setText("知道了");
        confirmText.setTextSize(16);
        confirmText.setTextColor(0xFF3C8CFF);
        confirmText.setGravity(Gravity.CENTER);
        confirmText.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(confirmText);
        setContentView(root);
    }
}
