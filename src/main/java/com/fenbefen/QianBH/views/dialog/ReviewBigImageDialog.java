/*
 * A full-image preview dialog. setImage loads a picture into a zoomable PhotoView, and tapping the
 * picture closes the dialog.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.photoview.PhotoView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.utils.GlideUtil;

import java.io.File;

/**
*  @explain  大图预览 对话框
*/

public class ReviewBigImageDialog extends Dialog implements View.OnClickListener{

    private PhotoView bigImage;

    /**
     * Kept for the image loader calls in setImage.
     */
    private Context context;

    public ReviewBigImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_review_big_image);
        bigImage = findViewById(R.id.big_image);
        bigImage.setOnClickListener(this);
    }

    /**
     * The same string is tried as a file path first: if a file exists there it loads as a local
     * image, otherwise it is handed to the network loader as a URL. Call it only after show(),
     * since bigImage is assigned in onCreate.
     */
    public void setImage(String url){
        if(new File(url).exists()){
            GlideUtil.displayLocalImage(context, url, R.drawable.ic_placeholder, bigImage, false);
        }else {
            GlideUtil.displayNetworkImage(context, url, R.drawable.ic_placeholder, bigImage, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.big_image:
                dismiss();
                break;
        }
    }
}
