/*
 * A preview dialog for one shared image. It loads the image from its path with a placeholder and
 * offers launch-contract, download and cancel rows whose taps go to a ShareFileListener. setData
 * uses the ImageView found in onCreate and the Context kept by the constructor, so it must be
 * called after the dialog has been shown.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ShareFileBean;
import com.fenbefen.QianBH.listener.ShareFileListener;
import com.fenbefen.QianBH.utils.GlideUtil;

public class SingleShareImageDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept because GlideUtil needs a Context to load the image.
     */
    private Context context;
    private ImageView shareImage;
    private ShareFileListener shareFileListener;

    public void setShareFileListener(ShareFileListener shareFileListener) {
        this.shareFileListener = shareFileListener;
    }

    public SingleShareImageDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_single_share_image);
        shareImage = findViewById(R.id.share_image);
        TextView launchContractText = findViewById(R.id.share_file_launch_contract_text);
        TextView downloadText = findViewById(R.id.share_file_download_text);
        TextView cancelText = findViewById(R.id.share_file_cancel_text);

        launchContractText.setOnClickListener(this);
        downloadText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * A null bean loads nothing and leaves the image view as it is.
     */
    public void setData(ShareFileBean.FileBean fileBean) {
        if (fileBean != null) {
            // The bean's path is handed to the loader as a network image, and ic_placeholder shows
            // until the image arrives.
            GlideUtil.displayNetworkImage(context, fileBean.getPath(), R.drawable.ic_placeholder, shareImage
                    , false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_file_launch_contract_text:
                // Each action dismisses first and then notifies the listener. Without a listener,
                // the tap only closes the dialog.
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onLaunchContractClicked();
                }
                break;
            case R.id.share_file_transmit_text:
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onTransmitClicked();
                }
                break;
            case R.id.share_file_download_text:
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onDownloadClicked();
                }
                break;
            case R.id.share_file_cancel_text:
                dismiss();
                break;
        }
    }
}
