/*
 * Collects an optional free-text remark. Confirm reads the EditText through Utils.EditString and
 * passes the result to the SignNoteListener, and cancel just closes; either button dismisses the
 * dialog.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SignNoteListener;
import com.fenbefen.QianBH.utils.Utils;

/**
 * 备注签署
 */
public class SignNoteDialog extends Dialog implements View.OnClickListener{

    private SignNoteListener signNoteListener;
    private EditText signContractRemarksEt;

    public void setSignNoteListener(SignNoteListener signNoteListener) {
        this.signNoteListener = signNoteListener;
    }

    public SignNoteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_note);
        TextView cancel = findViewById(R.id.cancel_text);
        TextView confirm = findViewById(R.id.confirm_text);
        signContractRemarksEt = findViewById(R.id.sign_contract_remarks_et);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.confirm_text:
                if (signNoteListener != null){
                    String remarks = Utils.EditString(signContractRemarksEt);
                    // TextUtils.isEmpty is true for null as well as "", so the listener gets a
                    // non-null string, which is "" when nothing usable was read.
                    if (TextUtils.isEmpty(remarks)){
                        remarks = "";
                    }
                    signNoteListener.signNoteConfirm(remarks);
                }
                // Closes whether or not a listener is registered.
                dismiss();
                break;
        }
    }
}
