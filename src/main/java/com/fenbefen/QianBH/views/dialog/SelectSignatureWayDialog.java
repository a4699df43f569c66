/*
 * Offers two ways to supply a signature and forwards the pick to a SelectSignatureWayListener as 0
 * or 1 before closing. The views are wired once in onCreate, and the listener may be set at any
 * time before a row is tapped.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SelectSignatureWayListener;

public class SelectSignatureWayDialog extends Dialog implements View.OnClickListener {
    /**
     * May stay null, in which case onClick only dismisses.
     */
    private SelectSignatureWayListener selectSignatureWayListener;

    public void setSelectSignatureWayListener(SelectSignatureWayListener selectSignatureWayListener) {
        this.selectSignatureWayListener = selectSignatureWayListener;
    }

    public SelectSignatureWayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_signature_way);
        TextView selectSignatureText = findViewById(R.id.select_signature_text);
        TextView writeSignatureText = findViewById(R.id.write_signature_text);
        TextView cancelText = findViewById(R.id.cancel_text);
        selectSignatureText.setOnClickListener(this);
        writeSignatureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each option row notifies first and then dismisses. Cancel dismisses without any
        // callback, so the listener is never told about a cancel.
        switch (v.getId()){
            case R.id.select_signature_text:
                if (selectSignatureWayListener != null) {
                    // 0: choose an existing signature
                    selectSignatureWayListener.onSignatureWaySelected(0);
                }
                dismiss();
                break;
            case R.id.write_signature_text:
                if (selectSignatureWayListener != null) {
                    // 1: write a new signature
                    selectSignatureWayListener.onSignatureWaySelected(1);
                }
                dismiss();
                break;
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
