/*
 * Presents a fixed menu of actions for a local file and forwards the chosen one to a
 * LocalFileFunctionListener, which has one method per action. Unlike the long-press menu with its
 * numeric codes, each action here has its own callback. The dialog closes after any tap on the six
 * views, whether or not a listener is set.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.LocalFileFunctionListener;

public class LocalDocFunctionDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; when it is null, the actions only close the dialog.
     */
    private LocalFileFunctionListener localFileFunctionListener;

    public void setListener(LocalFileFunctionListener localFileFunctionListener) {
        this.localFileFunctionListener = localFileFunctionListener;
    }

    public LocalDocFunctionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_local_doc_funtion);

        TextView transmit=findViewById(R.id.local_file_transmit_text);
        TextView launch=findViewById(R.id.local_file_launch_contract_text);
        TextView delete=findViewById(R.id.local_file_delete_text);
        TextView share=findViewById(R.id.local_file_share_text);
        TextView rename=findViewById(R.id.local_file_rename_text);
        TextView cancel=findViewById(R.id.local_file_cancel_text);


        // Every action view is routed to onClick and distinguished there by id.
        transmit.setOnClickListener(this);
        launch.setOnClickListener(this);
        delete.setOnClickListener(this);
        share.setOnClickListener(this);
        rename.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch notifies the listener first and dismisses afterwards, so the callback runs
        // while the dialog is still showing.
        switch (v.getId()){
            case R.id.local_file_transmit_text:
                // The null check is repeated in each branch so that a missing listener still
                // reaches the dismiss below.
                if (localFileFunctionListener!=null){
                    localFileFunctionListener.onTransmitClicked();
                }
                dismiss();
                break;
            case R.id.local_file_launch_contract_text:
                if (localFileFunctionListener!=null){
                    localFileFunctionListener.onLaunchContractClicked();
                }
                dismiss();
                break;
            case R.id.local_file_delete_text:
                if (localFileFunctionListener!=null){
                    localFileFunctionListener.onDeleteClicked();
                }
                dismiss();
                break;
            case R.id.local_file_share_text:
                if (localFileFunctionListener!=null){
                    localFileFunctionListener.onShareClicked();
                }
                dismiss();
                break;
            case R.id.local_file_rename_text:
                if (localFileFunctionListener!=null){
                    localFileFunctionListener.onRenameClicked();
                }
                dismiss();
                break;
            // Cancel has no callback, so the listener is never told the menu closed without a
            // choice.
            case R.id.local_file_cancel_text:
                dismiss();
                break;
        }
    }
}
