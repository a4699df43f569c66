/*
 * An action sheet for a shared file with two groups of actions. The base rows are transmit, launch
 * contract, download and cancel; a second group inside function2Layout holds reset share, cancel
 * share and collect. display decides whether the second group is visible, and each tap other than
 * cancel is forwarded to one ShareFileListener method around closing the dialog. display touches a
 * view found in onCreate, so it must be called after the dialog has been shown once.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.ShareFileListener;

public class ShareFileFunctionDialog extends Dialog implements View.OnClickListener {

    /**
     * These are the arguments for display: COMMON_TYPE hides the second group and SHARE_FILE_TYPE
     * shows it.
     */
    public static final int COMMON_TYPE = 1;

    public static final int SHARE_FILE_TYPE = 2;

    private ShareFileListener shareFileListener;

    /**
     * The container for the reset, cancel-share and collect rows. Its visibility is the only state
     * that display changes.
     */
    private LinearLayout function2Layout;

    public void setShareFileListener(ShareFileListener shareFileListener) {
        this.shareFileListener = shareFileListener;
    }

    public ShareFileFunctionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_file_function);
        TextView transmitText = findViewById(R.id.share_file_transmit_text);
        TextView launchContractText = findViewById(R.id.share_file_launch_contract_text);
        TextView downloadText = findViewById(R.id.share_file_download_text);
        TextView shareCancelText = findViewById(R.id.share_file_cancel_text);

        TextView resetShareText = findViewById(R.id.reset_share_file_text);
        TextView cancelShareText = findViewById(R.id.cancel_share_file_text);
        TextView collectShareText = findViewById(R.id.collect_share_file_text);

        function2Layout = findViewById(R.id.function2_layout);

        transmitText.setOnClickListener(this);
        launchContractText.setOnClickListener(this);
        downloadText.setOnClickListener(this);
        shareCancelText.setOnClickListener(this);

        resetShareText.setOnClickListener(this);
        cancelShareText.setOnClickListener(this);
        collectShareText.setOnClickListener(this);
    }

    /**
     * Any other type value matches no case and leaves the visibility as it was, starting from
     * whatever the layout declares.
     */
    public void display(int type){
        switch (type){
            case SHARE_FILE_TYPE:
                function2Layout.setVisibility(View.VISIBLE);
                break;
            case COMMON_TYPE:
                function2Layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The base-group actions close the dialog first and then call the listener, so the
            // listener runs with this dialog already dismissed.
            case R.id.share_file_transmit_text:
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onTransmitClicked();
                }
                break;
            case R.id.share_file_launch_contract_text:
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onLaunchContractClicked();
                }
                break;
            case R.id.share_file_download_text:
                dismiss();
                if (shareFileListener != null) {
                    shareFileListener.onDownloadClicked();
                }
                break;
            // Cancel only closes; no listener method is called.
            case R.id.share_file_cancel_text:
                dismiss();
                break;
            // The second-group actions call the listener first and dismiss afterwards, which is
            // the reverse of the base group's order.
            case R.id.reset_share_file_text:
                if (shareFileListener != null) {
                    shareFileListener.onResetShareClicked();
                }
                dismiss();
                break;
            case R.id.cancel_share_file_text:
                if (shareFileListener != null) {
                    shareFileListener.onCancelShareClicked();
                }
                dismiss();
                break;
            case R.id.collect_share_file_text:
                if (shareFileListener != null) {
                    shareFileListener.onCollectClicked();
                }
                dismiss();
                break;
        }
    }
}
