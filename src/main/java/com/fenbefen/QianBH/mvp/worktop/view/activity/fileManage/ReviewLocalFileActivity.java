/*
 * Shows one local document that arrives through the "file" intent extra, drawing it with a
 * TbsReaderView added to the container layout. The title's right button opens a bottom dialog, and
 * that dialog calls back into the launch-contract, delete, share and rename handlers. Rename opens
 * a second, text-input dialog whose entry returns through addContactContentSuc. Each handler works
 * on the bean and filePath that initView stores. Delete and rename end with RESULT_OK and finish,
 * so a caller that started this screen for a result can reload its list.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.ContactContentListener;
import com.fenbefen.QianBH.listener.LocalFileFunctionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.LocalDocFunctionDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReviewLocalFileActivity extends BaseActivity implements TitleRightClickListener, LocalFileFunctionListener, ContactContentListener {


    @BindView(R.id.local_file_container_layout)
    RelativeLayout localFileContainerLayout;


    /**
     * Stays null unless initView found an existing file, which is why onDestroy checks it before
     * stopping the reader.
     */
    TbsReaderView tbsReaderView;

    private LocalDocFunctionDialog localDocFunctionDialog;
    private AddContactDialog addContactDialog;


    /**
     * Read from the intent in initView and null if the extra is absent, so each action handler
     * checks it first and shows an error toast instead.
     */
    private AddFileInfoBean addFileInfoBean;
    /**
     * Copied from the bean's path and replaced by the returned path after a rename succeeds.
     */
    private String filePath;


    /**
     * Puts the bean under the key "file", which initView reads back with getSerializableExtra, so
     * the bean must travel as a Serializable extra.
     */
    public static void start(Context context, AddFileInfoBean addFileInfoBean) {
        Intent intent = new Intent(context, ReviewLocalFileActivity.class);
        intent.putExtra("file", addFileInfoBean);
        context.startActivity(intent);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_review_local_file;
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("文档", R.drawable.ic_system_top_more, this);
        addFileInfoBean = (AddFileInfoBean) getIntent().getSerializableExtra("file");
        // The reader is built only when the bean, a non-empty path and an existing file are all
        // present; otherwise the container stays empty.
        if (addFileInfoBean != null) {
            filePath = addFileInfoBean.getPath();
            if (!TextUtils.isEmpty(filePath)) {
                if (new File(filePath).exists()) {
                    initTbsReader(filePath);
                }
            }
        }

    }

    @Override
    public void rightTitleClick() {
        showDialog();
    }

    /**
     * 底部弹出的选框
     */
    private void showDialog() {
        // The dialog is built once and reused on later clicks, so its listener and window layout
        // are set only on the first show; with cancelable false, the back key and outside touches
        // do not close it.
        if (localDocFunctionDialog == null) {
            localDocFunctionDialog = new LocalDocFunctionDialog(this);
            localDocFunctionDialog.setCanceledOnTouchOutside(false);
            localDocFunctionDialog.setCancelable(false);
            localDocFunctionDialog.show();
            localDocFunctionDialog.setListener(this);
            Window dialogWindow = localDocFunctionDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so only the dialog's own layout
            // shows, pinned to the bottom at full width.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            localDocFunctionDialog.show();
        }
    }

    /**
     * 输入文字的弹框
     * 0 表示重命名
     */
    private void showContactDialog(int type) {
        // Unlike the action dialog, this one closes on outside touches and the back key.
        if (addContactDialog == null) {
            addContactDialog = new AddContactDialog(this);
            addContactDialog.setCanceledOnTouchOutside(true);
            addContactDialog.setCancelable(true);
            addContactDialog.show();
            addContactDialog.setContactContentListener(this);
            Window dialogWindow = addContactDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            addContactDialog.show();
        }
        // Set on every call, after show, so a reused dialog always gets the current type; it
        // returns as contactType in addContactContentSuc, which does not read it.
        addContactDialog.setContactType(type);
    }


    /**
     * 初始化文件浏览器
     */
    private void initTbsReader(String filePath) {
        File file = new File(filePath);
        // This folder under the external storage root is passed to the reader as "tempPath".
        String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp";
        try {
            // Repeats the check made in initView, so a direct call with a missing file also
            // returns before any view is added.
            if (!file.exists()) {//如果传进来文件路径不存在，则直接返回
                return;
            }
            File fileDir = new File(tempPath);
            if (!fileDir.exists()) {//如果临时文件夹不存在，则创建它
                LogUtil.LogDebug("准备创建/TbsReaderTemp！！");
                boolean result = fileDir.mkdir();
                if (!result) {
                    LogUtil.LogDebug("创建/TbsReaderTemp失败！！！！！");
                }
            }
        } catch (Exception e) {
            // A failure while creating the folder is only logged, and the reader is still created
            // and opened below.
            LogUtil.LogDebug("Exception=" + e.getLocalizedMessage());
        }
        tbsReaderView = new TbsReaderView(this, null);
        localFileContainerLayout.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", tempPath);
        // For "/sdcard/doc/report.docx" the last dot gives tbs = "docx"; a path with no dot gives
        // -1, so substring(0) returns the whole path.
        int begin = filePath.lastIndexOf('.');
        String tbs = filePath.substring(begin + 1);
        boolean b = tbsReaderView.preOpen(tbs, false);
        Log.e("加载情况:::::", b + "");
        // openFile runs only when preOpen returns true for this extension; otherwise the reader
        // view stays in the layout without content.
        if (b) {
            tbsReaderView.openFile(localBundle);
        }
    }


    /**
     * 去提交合同
     */
    @Override
    public void onLaunchContractClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // Builds the hand-off bean from the original name and path with file type 1, then finishes
        // so that Back does not return to this preview.
        AddFileBean addFileBean = new AddFileBean();
        addFileBean.setFileName(addFileInfoBean.getName());
        addFileBean.setFilePath(addFileInfoBean.getPath());
        addFileBean.setFileType(1);
        MultiLaunchContractActivity.start(this, addFileBean);
        finish();
    }


    @Override
    public void onTransmitClicked() {


    }

    /**
     * 删除文件
     */
    @Override
    public void onDeleteClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        File file = new File(filePath);
        // If the file no longer exists, nothing happens and no toast is shown.
        if (file.exists()) {
            if (file.delete()) {
                Toasty.normal(this, "删除文件成功").show();
                // Lets the calling screen know the file list changed.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Toasty.normal(this, "删除文件失败").show();
            }
        }

    }

    /**
     * 分享文件
     */
    @Override
    public void onShareClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        // The share screen takes a JSON list of paths; here it holds just the one current path,
        // sent with request code 101.
        List<String> filePathList = new ArrayList<>();
        filePathList.add(filePath);

        SelectShareStarterActivity.start(this, 101, JsonConvert.GsonString(filePathList), null);
    }

    /**
     * 重命名
     */
    @Override
    public void onRenameClicked() {
        if (addFileInfoBean == null) {
            Toasty.normal(this, "文件错误").show();
            return;
        }
        showContactDialog(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (tbsReaderView != null) {
            // Stops the reader only if one was created for an existing file.
            tbsReaderView.onStop();
        }
    }


    @Override
    public void addContactContentSuc(String contactContent, int contactType) {
        // renameFile returns the new path, or an empty string on failure; success updates filePath
        // and finishes with RESULT_OK, the same way a delete does.
        String newPath = FileUtils.renameFile(filePath, contactContent);
        if (!TextUtils.isEmpty(newPath)) {
            filePath = newPath;
            Toasty.normal(this, "文件命名成功").show();
            setResult(Activity.RESULT_OK);
            finish();

        } else {
            Toasty.normal(this, "文件命名失败").show();
        }
    }
}
