/*
 * Shows a dialog with a title and a button whose text can be replaced; pressing the button only
 * closes it.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

public class ImageCompanyDialog extends Dialog implements View.OnClickListener {

    private TextView imageDialogTitleText,imageDialogPositiveText;
    private ImageView imageDialogImg,imageDialogImg2;

    public ImageCompanyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_company);
        imageDialogTitleText=findViewById(R.id.image_dialog_title_text);
        imageDialogPositiveText=findViewById(R.id.image_dialog_positive_text);
        imageDialogImg=findViewById(R.id.image_dialog_img);
        imageDialogImg2=findViewById(R.id.image_dialog_img_2);
        imageDialogPositiveText.setOnClickListener(this);
    }

    /**
     * Call after the dialog has been shown, because the views are found in onCreate. A null or
     * empty argument leaves that view's text as the layout sets it, so setContent(null, "OK")
     * changes only the button.
     */
    public void setContent(String title,String positiveText){
        if (!TextUtils.isEmpty(title)){
            imageDialogTitleText.setText(title);
        }
        if (!TextUtils.isEmpty(positiveText)){
            imageDialogPositiveText.setText(positiveText);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The positive button carries no callback; its only effect is closing the dialog.
            case R.id.image_dialog_positive_text:
                dismiss();
                break;
        }
    }
}
