/*
 * Asks whether an upload should go to the cloud path or the app path, and reports the choice as
 * CLOUD_IMAGE_PATH or APP_IMAGE_PATH through a SelectUploadPathListener. Only the two path rows
 * get click handling here.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SelectUploadPathListener;

public class SelectUploadPathDialog extends Dialog implements View.OnClickListener {
    /**
     * The two values are distinct so that onPathSelected can switch on them: the cloud row sends
     * 202 and the app row sends 101.
     */
    public static final int APP_IMAGE_PATH = 101;
    public static final int CLOUD_IMAGE_PATH = 202;

    private SelectUploadPathListener selectUploadPathListener;

    public void setSelectUploadPathListener(SelectUploadPathListener selectUploadPathListener) {
        this.selectUploadPathListener = selectUploadPathListener;
    }

    public SelectUploadPathDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_upload_path);
        TextView cloudPathText = findViewById(R.id.select_cloud_path_text);
        TextView appPathText = findViewById(R.id.select_app_path_text);
        cloudPathText.setOnClickListener(this);
        appPathText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, any tap just closes the dialog instead of reaching the switch.
        if (selectUploadPathListener == null){
            dismiss();
            return;
        }
        switch (v.getId()){
            case R.id.select_cloud_path_text:
                selectUploadPathListener.onPathSelected(CLOUD_IMAGE_PATH);
                dismiss();
                break;
            case R.id.select_app_path_text:
                selectUploadPathListener.onPathSelected(APP_IMAGE_PATH);
                dismiss();
                break;
        }
    }
}
