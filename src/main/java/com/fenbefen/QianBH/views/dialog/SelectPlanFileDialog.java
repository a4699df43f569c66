/*
 * A chooser that asks where a plan file should come from and reports the choice as an int code to
 * a SelectPlanFileWayListener. The same two option rows serve two modes: setSelectFile switches
 * their labels between file-source and image-source wording, and onClick reads the same flag to
 * pick which of the four codes to send. setSelectFile writes to views looked up in onCreate, which
 * runs on the first show(), so it must be called after the dialog has been shown.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SelectPlanFileWayListener;

public class SelectPlanFileDialog extends Dialog implements View.OnClickListener {
    /**
     * These are the codes passed to onPlanFileWaySelected. The two file codes go out when
     * selectFile is true and the two image codes when it is false, so one int tells the listener
     * both the mode and the source.
     */
    public static final int SELECT_FILE_FROM_LOCAL = 1010;
    public static final int SELECT_FILE_FROM_PHONE = 1011;
    public static final int SELECT_IMAGE_FROM_LOCAL = 1012;
    public static final int SELECT_IMAGE_FROM_PHONE = 1013;

    private SelectPlanFileWayListener selectPlanFileWayListener;
    private TextView selectFileFromDocText;
    private TextView selectFileFromPhoneText;
    /**
     * Defaults to file mode, so a dialog shown without a call to setSelectFile sends the two file
     * codes and keeps the layout's own labels.
     */
    private boolean selectFile = true;

    public void setSelectFile(boolean selectFile) {
        this.selectFile = selectFile;
        // Only the row texts change; the row ids stay the same, and onClick maps them to file or
        // image codes using this same flag.
        if (this.selectFile){
            selectFileFromDocText.setText("从签笔盒文档选择");
            selectFileFromPhoneText.setText("从手机本地文件选择");
        }else {
            selectFileFromDocText.setText("从签笔盒图片选择");
            selectFileFromPhoneText.setText("从手机相册选择");
        }
    }

    public SelectPlanFileDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_plan_file);

        selectFileFromDocText = findViewById(R.id.select_file_from_doc_text);
        selectFileFromPhoneText = findViewById(R.id.select_file_from_phone_text);
        TextView cancelText = findViewById(R.id.cancel_text);

        selectFileFromDocText.setOnClickListener(this);
        selectFileFromPhoneText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    public void setSelectPlanFileWayListener(SelectPlanFileWayListener selectPlanFileWayListener) {
        this.selectPlanFileWayListener = selectPlanFileWayListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_file_from_doc_text:
                // Without a listener the choice is dropped, but the dialog still closes.
                if (selectPlanFileWayListener != null) {
                    if (selectFile){
                        selectPlanFileWayListener.onPlanFileWaySelected(SELECT_FILE_FROM_LOCAL);
                    }else {
                        selectPlanFileWayListener.onPlanFileWaySelected(SELECT_IMAGE_FROM_LOCAL);
                    }
                }
                dismiss();
                break;
            case R.id.select_file_from_phone_text:
                if (selectPlanFileWayListener != null) {
                    if (selectFile){
                        selectPlanFileWayListener.onPlanFileWaySelected(SELECT_FILE_FROM_PHONE);
                    }else {
                        selectPlanFileWayListener.onPlanFileWaySelected(SELECT_IMAGE_FROM_PHONE);
                    }
                }
                dismiss();
                break;
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
