/*
 * Shows an app-update prompt with a title, message, close icon and confirm button, and reports
 * which button was tapped to an optional listener before closing. Views are looked up in onCreate,
 * so setData works only after the dialog has been created, as by show().
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.UpdateAppClickListener;

public class UpdateAppDialog extends Dialog implements View.OnClickListener {
    private TextView titleText, contentText, confirmText;
    private ImageView closeImage;
    private UpdateAppClickListener updateAppClickListener;

    public void setUpdateAppClickListener(UpdateAppClickListener updateAppClickListener) {
        this.updateAppClickListener = updateAppClickListener;
    }

    /**
     * Reads fields assigned in onCreate, so calling it before creation throws
     * NullPointerException.
     */
    public void setData(String title, String content, boolean whetherForceUpdate) {
        titleText.setText(title);
        contentText.setText(content);
        // A forced update cannot be dismissed, so the close button is hidden
        if (whetherForceUpdate) {
            closeImage.setVisibility(View.GONE);
        } else {
            closeImage.setVisibility(View.VISIBLE);
        }
    }

    public UpdateAppDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        titleText = findViewById(R.id.title_text);
        contentText = findViewById(R.id.content_text);
        closeImage = findViewById(R.id.close_image);
        confirmText = findViewById(R.id.confirm_text);
        // Both views share onClick, which tells them apart by view id.
        closeImage.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener, either button just dismisses the dialog.
        if (updateAppClickListener == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            // The listener runs before dismiss, while the dialog is still showing.
            case R.id.close_image:
                updateAppClickListener.cancelUpdateClicked();
                dismiss();
                break;
            case R.id.confirm_text:
                updateAppClickListener.confirmUpdateClicked();
                dismiss();
                break;
        }
    }
}
