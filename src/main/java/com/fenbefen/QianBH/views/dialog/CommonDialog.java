/*
 * Shows a confirm-style dialog with a title, body text and up to two buttons, and reports which
 * button was pressed to a CommonDialogListener. The text views are found in onCreate, so either
 * setContent overload must be called after the dialog has been shown. Both buttons close the
 * dialog after the optional callback.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.CommonDialogListener;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private CommonDialogListener commonDialogListener;
    /**
     * Assigned in onCreate and null until the dialog is created.
     */
    private TextView commonDialogTitleText, commonDialogContentText, commonDialogNegativeText, commonDialogPositiveText;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        commonDialogTitleText = findViewById(R.id.common_dialog_title_text);
        commonDialogContentText = findViewById(R.id.common_dialog_content_text);
        commonDialogNegativeText = findViewById(R.id.common_dialog_negative_text);
        commonDialogPositiveText = findViewById(R.id.common_dialog_positive_text);
        commonDialogNegativeText.setOnClickListener(this);
        commonDialogPositiveText.setOnClickListener(this);
    }

    /**
     * Each empty or null argument keeps whatever text the layout or an earlier call put in that
     * view; button visibility is not changed here.
     */
    public void setContent(String title, String content, String negative, String positive) {
        if (!TextUtils.isEmpty(title))
            commonDialogTitleText.setText(title);
        if (!TextUtils.isEmpty(content))
            commonDialogContentText.setText(content);
        if (!TextUtils.isEmpty(negative))
            commonDialogNegativeText.setText(negative);
        if (!TextUtils.isEmpty(positive))
            commonDialogPositiveText.setText(positive);
    }

    public void setContent(String title, String content, String negative, String positive, boolean hasNegative,boolean hasPositive) {
        if (!TextUtils.isEmpty(title))
            commonDialogTitleText.setText(title);
        if (!TextUtils.isEmpty(content))
            commonDialogContentText.setText(content);
        // A button is shown only when its flag is true and its label is non-empty, e.g.
        // hasNegative true with negative "" hides the cancel button. Setting GONE or VISIBLE on
        // every call lets a reused dialog switch a button back on.
        if (hasNegative && !TextUtils.isEmpty(negative)) {
            commonDialogNegativeText.setVisibility(View.VISIBLE);
            commonDialogNegativeText.setText(negative);
        }else {
            commonDialogNegativeText.setVisibility(View.GONE);
        }
        if (hasPositive && !TextUtils.isEmpty(positive)) {
            commonDialogPositiveText.setVisibility(View.VISIBLE);
            commonDialogPositiveText.setText(positive);
        }else {
            commonDialogPositiveText.setVisibility(View.GONE);
        }

    }

    public void setCommonDialogListener(CommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * The callback runs before dismiss, and the dialog closes even when no listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_dialog_positive_text:
                if (commonDialogListener != null) {
                    commonDialogListener.onDialogConfirmed();
                }
                dismiss();
                break;
            case R.id.common_dialog_negative_text:
                if (commonDialogListener != null) {
                    commonDialogListener.onDialogCancel();
                }
                dismiss();
                break;
        }
    }
}
