/*
 * A general message dialog with a title, a body and one button. Tapping the button calls
 * SingleBtnDialogListener.onDialogClick and then closes the dialog. setContent and
 * setContentCenter act on views found in onCreate, so callers show the dialog before filling it.
 * The int constants and dialogType let a caller tag the situation the dialog was opened for and
 * read that tag back later; nothing in this class branches on it.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.SingleBtnDialogListener;

public class SingleBtnDialog extends Dialog implements View.OnClickListener{
    /**
     * These values are meant for setDialogType; this class stores them but never reads them
     * itself.
     */
    public static int FAIL_TV_LOG = 1;
    public static int PHONE_VERITY_DIALOG = 2;
    public static int BANK_VERITY_DIALOG = 3;
    public static int BANK_PHONE_VERITY_DIALOG = 4;
    public static int COMPANY_VERITY_FAIL = 5;

    private TextView singleBtnDialogTitleTv;
    private TextView singleBtnDialogContentTv;
    private TextView singleBtnDialogBtnText;

    private SingleBtnDialogListener singleBtnDialogListener;

    /**
     * 0 means no tag has been set, since none of the constants above is 0.
     */
    private int dialogType = 0;

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    /**
     * Passing false does nothing, so it cannot undo an earlier centering. Gravity then stays as
     * the layout or a previous call left it.
     */
    public void setContentCenter(boolean contentCenter){
        if (contentCenter){
            singleBtnDialogContentTv.setGravity(Gravity.CENTER);
        }
    }

    public SingleBtnDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_btn);

        singleBtnDialogTitleTv = findViewById(R.id.single_btn_dialog_title_tv);
        singleBtnDialogContentTv = findViewById(R.id.single_btn_dialog_content_tv);
        singleBtnDialogBtnText = findViewById(R.id.single_btn_dialog_btn_text);

        singleBtnDialogBtnText.setOnClickListener(this);
    }

    /**
     * Null or empty arguments are skipped, which keeps the layout's default for that view. For
     * example, setContent(null, "msg", "") changes only the body text.
     */
    public void setContent(String title,String content,String btnText){
        if (!TextUtils.isEmpty(title)) {
            singleBtnDialogTitleTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            singleBtnDialogContentTv.setText(content);
        }

        if (!TextUtils.isEmpty(btnText)) {
            singleBtnDialogBtnText.setText(btnText);
        }
    }

    public void setSingleBtnDialogListener(SingleBtnDialogListener singleBtnDialogListener) {
        this.singleBtnDialogListener = singleBtnDialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.single_btn_dialog_btn_text:
                // The dialog closes even when no listener is set.
                if (singleBtnDialogListener != null) {
                    singleBtnDialogListener.onDialogClick();
                }
                dismiss();
                break;
        }
    }
}
