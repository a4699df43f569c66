/*
 * Shows a two-button confirmation whose title text and numeric type are set for each use by
 * setDialogShow. Pressing confirm hands that type back to the registered ConfirmListener and
 * closes the dialog, while cancel only closes it. Callers pass codes such as REFUSE_SIGN or
 * RESCIND_SIGN so that one listener can tell which action was confirmed.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{

    /**
     * 拒签
     */
    public final static int REFUSE_SIGN = 1010;
    /**
     * 撤销签署
     */
    public final static int RESCIND_SIGN = 1011;

    private int dialogType;

    TextView confirmTitleText;
    ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);

        TextView cancel = findViewById(R.id.cancel_text);
        TextView confirm = findViewById(R.id.confirm_text);
        confirmTitleText = findViewById(R.id.confirm_title_text);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Needs onCreate to have run, meaning the dialog has been shown once, because the title view
     * is only looked up there. The type is stored and returned unchanged on confirm, e.g. 1011 for
     * RESCIND_SIGN.
     */
    public void setDialogShow(int type,String str){
        dialogType = type;
        confirmTitleText.setText(str);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.confirm_text:
                if (confirmListener != null){
                    confirmListener.confirm(dialogType);
                }
                dismiss();
                break;
        }
    }

    public interface ConfirmListener{
        void confirm(int type);
    }
}
