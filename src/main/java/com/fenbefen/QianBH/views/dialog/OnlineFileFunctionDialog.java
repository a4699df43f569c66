/*
 * A bottom-sheet style menu of actions on an online file, with launch contract, share, move,
 * download, rename, delete and cancel entries. The caller shows the dialog, then uses
 * setDialogShow to choose which entries appear, and registers a listener to receive the chosen
 * action. Each entry tap forwards to the matching listener method, if one is set, and then closes
 * the dialog. The views are looked up only in onCreate, so the visibility setup must run after the
 * dialog has been shown at least once.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.OnlineFileFunctionClickListener;

/**
*  @explain 在线文件功能弹框对话框
*/

public class OnlineFileFunctionDialog extends Dialog implements View.OnClickListener{

    /**
     * Parent of the six action entries, hidden as a whole when setDialogShow gets showType 0,
     * which leaves only the entries outside it, such as cancel.
     */
    private LinearLayout mainFunctionLayout;
    private TextView launchContractText, shareFileText,moveFileText,downloadFileText,renameOnlineFileText,deleteOnlineFileText;

    /**
     * Optional receiver of the chosen action; a null value still lets every entry close the
     * dialog.
     */
    private OnlineFileFunctionClickListener onlineFileFunctionClickListener;

    public void setOnlineFileFunctionClickListener(OnlineFileFunctionClickListener onlineFileFunctionClickListener) {
        this.onlineFileFunctionClickListener = onlineFileFunctionClickListener;
    }

    public OnlineFileFunctionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onCreate on the first show(), so the fields below stay null until then.
        setContentView(R.layout.dialog_online_file_function);
        mainFunctionLayout = findViewById(R.id.main_function_layout);
        launchContractText = findViewById(R.id.launch_contract_text);
        shareFileText = findViewById(R.id.share_file_text);
        moveFileText = findViewById(R.id.move_file_text);
        downloadFileText = findViewById(R.id.download_file_text);
        renameOnlineFileText = findViewById(R.id.rename_online_file_text);
        deleteOnlineFileText = findViewById(R.id.delete_online_file_text);
        TextView cancelText = findViewById(R.id.cancel_text);
        launchContractText.setOnClickListener(this);
        shareFileText.setOnClickListener(this);
        moveFileText.setOnClickListener(this);
        downloadFileText.setOnClickListener(this);
        renameOnlineFileText.setOnClickListener(this);
        deleteOnlineFileText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Needs exactly six flags, in this order: launch contract, share, move, download, rename,
     * delete. For any other count, or a null array, nothing changes. Each flag is unboxed, so a
     * null element throws. Example: setDialogShow(1, true, false, false, true, false, true) shows
     * launch, download and delete and hides share, move and rename.
     */
    public void setDialogShow(int showType, Boolean... functionArray){
        if(functionArray != null && functionArray.length == 6){
            // showType 0 hides the whole action block and ignores the flags; any other value shows
            // it and applies the flags one by one.
            if(showType == 0){
                mainFunctionLayout.setVisibility(View.GONE);
            }else {
                mainFunctionLayout.setVisibility(View.VISIBLE);
                if(functionArray[0]){
                    launchContractText.setVisibility(View.VISIBLE);
                }else {
                    launchContractText.setVisibility(View.GONE);
                }
                if(functionArray[1]){
                    shareFileText.setVisibility(View.VISIBLE);
                }else {
                    shareFileText.setVisibility(View.GONE);
                }
                if(functionArray[2]){
                    moveFileText.setVisibility(View.VISIBLE);
                }else {
                    moveFileText.setVisibility(View.GONE);
                }
                if(functionArray[3]){
                    downloadFileText.setVisibility(View.VISIBLE);
                }else {
                    downloadFileText.setVisibility(View.GONE);
                }
                if(functionArray[4]){
                    renameOnlineFileText.setVisibility(View.VISIBLE);
                }else {
                    renameOnlineFileText.setVisibility(View.GONE);
                }
                if(functionArray[5]){
                    deleteOnlineFileText.setVisibility(View.VISIBLE);
                }else {
                    deleteOnlineFileText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The entry's view id picks the listener callback. Every branch dismisses, whether or not
        // a listener is set.
        switch (v.getId()){
            case R.id.launch_contract_text://发起合同
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onLaunchContractClicked();
                }
                dismiss();
                break;
            case R.id.share_file_text://分享文件
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onShareClicked();
                }
                dismiss();
                break;
            case R.id.move_file_text://移动文件
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onMoveClicked();
                }
                dismiss();
                break;
            case R.id.download_file_text://下载文件
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onDownloadClicked();
                }
                dismiss();
                break;
            case R.id.rename_online_file_text://重命名文件
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onRenameClicked();
                }
                dismiss();
                break;
            case R.id.delete_online_file_text://删除文件
                if(onlineFileFunctionClickListener != null){
                    onlineFileFunctionClickListener.onDeleteClicked();
                }
                dismiss();
                break;

            // Cancel only closes the dialog and never reaches the listener.
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
