/*
 * Shows a dialog with a title, detail text, image and a single button whose click closes it;
 * setContent fills in any of these after the dialog is created.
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

public class ImageDialog extends Dialog implements View.OnClickListener {

    private TextView imageDialogTitleText,imageDialogDetailText,imageDialogPositiveText;
    private ImageView imageDialogImg;

    public ImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        imageDialogTitleText=findViewById(R.id.image_dialog_title_text);
        imageDialogDetailText=findViewById(R.id.image_dialog_detail_text);
        imageDialogPositiveText=findViewById(R.id.image_dialog_positive_text);
        imageDialogImg=findViewById(R.id.image_dialog_img);
        imageDialogPositiveText.setOnClickListener(this);
    }

    /**
     * Requires onCreate to have run, since the views are looked up there. Each argument is applied
     * only when set: a null or empty string, or a resId of 0, keeps what the layout already shows.
     * For example, setContent("Done", null, null, 0) changes just the title.
     */
    public void setContent(String title,String detail,String positiveText,int resId){
        if (!TextUtils.isEmpty(title)){
            imageDialogTitleText.setText(title);
        }
        if (!TextUtils.isEmpty(detail)){
            imageDialogDetailText.setText(detail);
        }
        if (!TextUtils.isEmpty(positiveText)){
            imageDialogPositiveText.setText(positiveText);
        }
        // 0 is never a valid resource id, so it serves as "leave the image as it is".
        if (resId!=0){
            imageDialogImg.setImageResource(resId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_dialog_positive_text:
                dismiss();
                break;
        }
    }
}
