/*
 * A small menu of picture actions (delete, share, rename, cancel). Tapping delete, share or rename
 * calls the matching PicFunctionListener method, if a listener has been set, and then closes the
 * dialog. Cancel only closes it.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.PicFunctionListener;

/**
*  @explain 图片功能对话框弹框
*/
public class PicFunctionDialog extends Dialog implements View.OnClickListener{

    /**
     * Optional; when it is null, taps still dismiss the dialog but report nothing.
     */
    private PicFunctionListener picFunctionListener;

    public void setPicFunctionListener(PicFunctionListener picFunctionListener) {
        this.picFunctionListener = picFunctionListener;
    }

    public PicFunctionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_funtion);
        // The views are local because they are only needed to attach this dialog as their click
        // handler.
        TextView picDeleteText = findViewById(R.id.pic_delete_text);
        TextView picShareText = findViewById(R.id.pic_share_text);
        TextView picRenameText = findViewById(R.id.pic_rename_text);
        TextView picCancelText = findViewById(R.id.pic_cancel_text);
        picDeleteText.setOnClickListener(this);
        picShareText.setOnClickListener(this);
        picRenameText.setOnClickListener(this);
        picCancelText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The tapped view's id picks the action. The listener is called before dismiss, so it runs
        // while the dialog is still showing.
        switch (v.getId()){
            case R.id.pic_delete_text:
                if(picFunctionListener != null){
                    picFunctionListener.onDeleteClicked();
                }
                dismiss();
                break;
            case R.id.pic_share_text:
                if(picFunctionListener != null){
                    picFunctionListener.onShareClicked();
                }
                dismiss();
                break;
            case R.id.pic_rename_text:
                if(picFunctionListener != null){
                    picFunctionListener.onRenameClicked();
                }
                dismiss();
                break;
            case R.id.pic_cancel_text:
                dismiss();
                break;
        }
    }

}
