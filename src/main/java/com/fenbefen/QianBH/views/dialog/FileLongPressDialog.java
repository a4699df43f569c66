/*
 * Shows a long-press action menu for a file item, with four alternative groups of actions, and
 * showByFileType picks which one is visible. The caller first shows the dialog so that onCreate
 * has looked up the layouts, then calls showByFileType with a type and the item's position. That
 * position is stored and later handed back. Tapping an action calls the listener with a fixed
 * integer code for that action plus the stored position, then closes the dialog. Cancel, or any
 * tap while no listener is set, only closes it.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.FileLongPressListener;

public class FileLongPressDialog extends Dialog implements View.OnClickListener {


    private LinearLayout cloudFileFunctionLayout;
    private LinearLayout collectionFileFunctionLayout;
    private LinearLayout templateFileFunctionLayout;
    private LinearLayout appFileFunctionLayout;
    private FileLongPressListener fileLongPressListener;
    /**
     * Row index of the item the menu was opened for. It stays 0 until showByFileType sets it, and
     * it keeps its last value when the same dialog is reused.
     */
    private int position=0;

    public void setFileLongPressListener(FileLongPressListener fileLongPressListener) {
        this.fileLongPressListener = fileLongPressListener;
    }

    public FileLongPressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_file_long_press);

        // Kept as fields because showByFileType toggles their visibility after onCreate; the
        // action views below are only needed here to attach the click handler.
        cloudFileFunctionLayout=findViewById(R.id.cloud_file_function_layout);
        collectionFileFunctionLayout=findViewById(R.id.collection_file_function_layout);
        templateFileFunctionLayout=findViewById(R.id.template_file_function_layout);
        appFileFunctionLayout=findViewById(R.id.app_file_function_layout);

        TextView cancelText=findViewById(R.id.cancel_text);
        TextView shareCloudFileText=findViewById(R.id.share_cloud_file_text);
        TextView downloadCloudFileText=findViewById(R.id.download_cloud_file_text);
        TextView moveCloudFileText=findViewById(R.id.move_cloud_file_text);
        TextView deleteCloudFileText=findViewById(R.id.delete_cloud_file_text);
        TextView renameCloudFileText=findViewById(R.id.rename_cloud_file_text);

        TextView cancelShareText=findViewById(R.id.cancel_share_text);
        TextView downloadShareFileText=findViewById(R.id.download_share_file_text);
        TextView downloadTemplateFileText=findViewById(R.id.download_template_file_text);

        TextView shareAppFileText=findViewById(R.id.share_app_file_text);
        TextView deleteAppFileText=findViewById(R.id.delete_app_file_text);
        TextView renameAppFileText=findViewById(R.id.rename_app_file_text);
        TextView uploadAppFileText=findViewById(R.id.upload_app_file_text);

        // All actions share this one handler, which tells them apart by view id in onClick.
        cancelText.setOnClickListener(this);
        shareCloudFileText.setOnClickListener(this);
        downloadCloudFileText.setOnClickListener(this);
        moveCloudFileText.setOnClickListener(this);
        deleteCloudFileText.setOnClickListener(this);
        renameCloudFileText.setOnClickListener(this);

        cancelShareText.setOnClickListener(this);
        downloadShareFileText.setOnClickListener(this);
        downloadTemplateFileText.setOnClickListener(this);

        shareAppFileText.setOnClickListener(this);
        deleteAppFileText.setOnClickListener(this);
        renameAppFileText.setOnClickListener(this);
        uploadAppFileText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener there is nowhere to send the action, so any tap just closes the menu.
        if (fileLongPressListener==null){
            dismiss();
            return;
        }
        // Each case passes a code of its own for its view id. The listener receives only that
        // number and the position, so these values are the only way it can tell the actions apart.
        switch (v.getId()){

            case R.id.delete_cloud_file_text:
                fileLongPressListener.onFileLongPressed(1014,position);
                dismiss();
                break;
            case R.id.download_cloud_file_text:
                fileLongPressListener.onFileLongPressed(1012,position);
                dismiss();
                break;
            case R.id.download_share_file_text:
                fileLongPressListener.onFileLongPressed(2012,position);
                dismiss();
                break;
            case R.id.download_template_file_text:
                fileLongPressListener.onFileLongPressed(3011,position);
                dismiss();
                break;
            case R.id.move_cloud_file_text:
                fileLongPressListener.onFileLongPressed(1013,position);
                dismiss();
                break;
            case R.id.share_cloud_file_text:
                fileLongPressListener.onFileLongPressed(1011,position);
                dismiss();
                break;
            case R.id.rename_cloud_file_text:
                fileLongPressListener.onFileLongPressed(1015,position);
                dismiss();
                break;
            case R.id.cancel_share_text:
                fileLongPressListener.onFileLongPressed(2011,position);
                dismiss();
                break;
            case R.id.share_app_file_text:
                fileLongPressListener.onFileLongPressed(4011,position);
                dismiss();
                break;
            case R.id.delete_app_file_text:
                fileLongPressListener.onFileLongPressed(4012,position);
                dismiss();
                break;
            case R.id.rename_app_file_text:
                fileLongPressListener.onFileLongPressed(4013,position);
                dismiss();
                break;
            case R.id.upload_app_file_text:
                fileLongPressListener.onFileLongPressed(4014,position);
                dismiss();
                break;
            // Cancel closes without notifying the listener.
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }

    /**
     * Must run after onCreate, because the four layouts are looked up there. The position is set
     * first, so it is recorded even for a type that changes no visibility. For types 1, 2, 103,
     * 101 and 102 exactly one group becomes visible and the other three are hidden; e.g. type 102
     * shows only appFileFunctionLayout. Any other type except 3 hides all four groups.
     */
    public void showByFileType(int type,int position){
        this.position=position;
        switch (type){
            case 1:
                appFileFunctionLayout.setVisibility(View.GONE);
                cloudFileFunctionLayout.setVisibility(View.VISIBLE);
                collectionFileFunctionLayout.setVisibility(View.GONE);
                templateFileFunctionLayout.setVisibility(View.GONE);
                break;
            case 2:
                appFileFunctionLayout.setVisibility(View.GONE);
                cloudFileFunctionLayout.setVisibility(View.GONE);
                collectionFileFunctionLayout.setVisibility(View.GONE);
                templateFileFunctionLayout.setVisibility(View.VISIBLE);
                break;
            // With type 3, whatever an earlier call left visible stays visible; on a dialog not
            // yet switched, the layout file's own visibility applies.
            case 3:
                // visibility is left unchanged for this type
                break;
            case 103:
                appFileFunctionLayout.setVisibility(View.GONE);
                cloudFileFunctionLayout.setVisibility(View.GONE);
                collectionFileFunctionLayout.setVisibility(View.VISIBLE);
                templateFileFunctionLayout.setVisibility(View.GONE);
                break;
            // 101 and 102 fall through to the same branch, so both get the same group.
            case 101:
            case 102:
                appFileFunctionLayout.setVisibility(View.VISIBLE);
                cloudFileFunctionLayout.setVisibility(View.GONE);
                collectionFileFunctionLayout.setVisibility(View.GONE);
                templateFileFunctionLayout.setVisibility(View.GONE);
                break;
            default:
                appFileFunctionLayout.setVisibility(View.GONE);
                cloudFileFunctionLayout.setVisibility(View.GONE);
                collectionFileFunctionLayout.setVisibility(View.GONE);
                templateFileFunctionLayout.setVisibility(View.GONE);
                break;
        }
    }
}
