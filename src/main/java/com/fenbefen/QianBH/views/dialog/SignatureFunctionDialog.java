/*
 * A menu for one signature that offers rename and delete, forwarding the tap to a
 * SignatureFunctionListener and then closing. The rename row also acts as a label: setData writes
 * the signature's name into it, so setData must be called after onCreate has run on the first
 * show().
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SignatureFunctionListener;

public class SignatureFunctionDialog extends Dialog implements View.OnClickListener {
    private SignatureFunctionListener signatureFunctionListener;
    /**
     * Kept as a field, unlike the other rows, because setData changes its text after creation.
     */
    private TextView modifySignatureNameText;

    public void setSignatureFunctionListener(SignatureFunctionListener signatureFunctionListener) {
        this.signatureFunctionListener = signatureFunctionListener;
    }

    public SignatureFunctionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signature_function);
        modifySignatureNameText = findViewById(R.id.modify_signature_name_text);
        TextView deleteSignatureText = findViewById(R.id.delete_signature_text);
        TextView cancelText = findViewById(R.id.cancel_text);

        modifySignatureNameText.setOnClickListener(this);
        deleteSignatureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Replaces the row's text outright, so the rename row shows the given name instead of the
     * layout's label. A null name leaves the row empty.
     */
    public void setData(String name){
        modifySignatureNameText.setText(name);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without a callback. The other two rows notify first and then dismiss.
        switch (v.getId()){
            case R.id.modify_signature_name_text:
                if (signatureFunctionListener != null) {
                    signatureFunctionListener.onModifyNameClicked();
                }
                dismiss();
                break;
            case R.id.delete_signature_text:
                if (signatureFunctionListener != null) {
                    signatureFunctionListener.onDeleteClicked();
                }
                dismiss();
                break;
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
