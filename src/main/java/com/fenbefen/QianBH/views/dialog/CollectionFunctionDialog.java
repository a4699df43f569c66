/*
 * Shows a menu of file actions (cancel collection, launch contract, download) plus a close button,
 * and turns a tap into a call on the CollectionFileListener. Each action button calls its listener
 * method only when a listener is set and then always closes the dialog; the close button only
 * closes it.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.CollectionFileListener;

public class CollectionFunctionDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional: while it is null, every action button just closes the dialog without any effect.
     */
    private CollectionFileListener collectionFileListener;

    public void setCollectionFileListener(CollectionFileListener collectionFileListener) {
        this.collectionFileListener = collectionFileListener;
    }

    public CollectionFunctionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collection_function);
        TextView cancelCollectionText = findViewById(R.id.cancel_collection_text);
        TextView launchContractText = findViewById(R.id.collection_file_launch_contract_text);
        TextView downloadText = findViewById(R.id.collection_file_download_text);
        TextView cancelText = findViewById(R.id.collection_file_cancel_text);
        cancelCollectionText.setOnClickListener(this);
        launchContractText.setOnClickListener(this);
        downloadText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Click ids come from the four views wired in onCreate; any other id is ignored.
        switch (v.getId()) {
            case R.id.collection_file_cancel_text:
                dismiss();
                break;
            case R.id.collection_file_download_text:
                if (collectionFileListener != null) {
                    collectionFileListener.onDownloadClicked();
                }
                dismiss();
                break;
            case R.id.collection_file_launch_contract_text:
                if (collectionFileListener != null) {
                    collectionFileListener.onLaunchContractClicked();
                }
                dismiss();
                break;
            case R.id.cancel_collection_text:
                if (collectionFileListener != null) {
                    collectionFileListener.onCancelCollectClicked();
                }
                dismiss();
                break;
        }
    }
}
