/*
 * A loading dialog built only through Builder. The builder collects the message and the two cancel
 * flags, and build() passes itself to the private constructor. onCreate later assembles a white
 * rounded card with a spinner and an optional message in code, without a layout file. The cancel
 * flags are applied at construction, while the message is read from the stored builder when the
 * dialog is first created.
 */
package com.fenbefen.QianBH.views.dialog.loadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加一行文字，用Builder设置文字和能否取消
 */
public class ShapeLoadingDialog extends Dialog {

    private final Builder builder;

    private ShapeLoadingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Sizes are given in dp and converted with the display density; for example, density 3
        // gives 60px padding and a 24px corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        // A null or empty message leaves only the spinner.
        if (!TextUtils.isEmpty(builder.loadText)) {
            TextView loadTextView = new TextView(context);
            loadTextView.setText(builder.loadText);
            loadTextView.setTextSize(14);
            loadTextView.setTextColor(0xFF666666);
            loadTextView.setPadding(0, pad / 2, 0, 0);
            root.addView(loadTextView);
        }
        setContentView(root);
    }

    public static class Builder {

        private final Context context;
        private CharSequence loadText;
        /**
         * Both default to true, so back or an outside tap dismisses the dialog unless turned off.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(CharSequence loadText) {
            this.loadText = loadText;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
