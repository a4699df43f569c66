/*
 * Offers a choice between handwriting a signature and picking an image. It reports WRITE or
 * SELECT_PICTURE to the SelectSignatureWayListener as soon as a radio button is checked, then
 * closes; a cancel label closes without reporting.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SelectSignatureWayListener;

/**
 * 选择签名方式弹框
 */
public class SelectSignatureWayDialog extends Dialog implements RadioGroup.OnCheckedChangeListener,View.OnClickListener {

    /**
     * 手写签名
     */
    public static int WRITE = 1;

    /**
     * 选择图片
     */
    public static int SELECT_PICTURE = 2;

    private SelectSignatureWayListener selectSignatureWayListener;

    private RadioGroup selectSignatureWayGroup;

    public void setSelectSignatureWayListener(SelectSignatureWayListener selectSignatureWayListener) {
        this.selectSignatureWayListener = selectSignatureWayListener;
    }

    public SelectSignatureWayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_signature_way);
        selectSignatureWayGroup = findViewById(R.id.select_signature_way_group);
        selectSignatureWayGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.cancle_text).setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unchecking on dismissal lets the same option fire onCheckedChanged again next time.
        // clearCheck itself fires onCheckedChanged with -1, which matches no case and so reports
        // nothing.
        selectSignatureWayGroup.clearCheck();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Selection alone triggers the action, with no separate confirm step, and the dialog
        // closes even when no listener is set.
        switch (checkedId){
            case R.id.select_img_radio_button:
                if (selectSignatureWayListener != null){
                    selectSignatureWayListener.onSignatureWaySelected(SELECT_PICTURE);
                }
                dismiss();
                break;
            case R.id.write_signature_radio_button:
                if (selectSignatureWayListener != null){
                    selectSignatureWayListener.onSignatureWaySelected(WRITE);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancle_text:
                dismiss();
                break;
        }
    }
}
