/*
 * A plain dialog showing the dialog_finger layout, whose cancel text only dismisses it; the dialog
 * itself holds no fingerprint logic.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenbefen.QianBH.R;

/**
 * Android 6.0-8.1上指纹登录时的底部提示框（系统没有自带指纹弹窗），指纹由FingerprintUtil识别，点“取消”关闭
 */
public class FingerDialog extends Dialog implements View.OnClickListener {

    public FingerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finger);
        findViewById(R.id.finger_dialog_cancel_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel text has this listener, so any click here means cancel.
        dismiss();
    }
}
