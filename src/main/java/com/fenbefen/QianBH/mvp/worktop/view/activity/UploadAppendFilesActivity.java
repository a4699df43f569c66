/*
 * Lets the user collect up to six supplementary files, documents from SelectLocalFileActivity or
 * images from the picture selector, preview or delete them, and return them to the caller with a
 * free-text remark. The entries live in localAppendFileBeans, which the adapter displays directly,
 * so any change to the list must be followed by an adapter refresh. Confirming uploads the entries
 * one at a time. Each file is converted to Base64 and sent through UploadUtil, and the returned
 * file id and access token are stored on its entry before the next file starts. After the last
 * success the ids and tokens are serialised to JSON and set as the RESULT_OK result together with
 * the remark.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.LocalAppendFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.LocalAppendFileBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SelectionBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.OnSelectionClickListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleChooseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UploadAppendFilesActivity extends BaseActivity implements OnSelectionClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
        CommonDialogListener, UploadPartListener, FileToBase64Listener {

    /**
     * Request code for the document picker; onActivityResult uses it to tell that result apart
     * from PictureConfig.CHOOSE_REQUEST, which the image picker returns under.
     */
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010;


    @BindView(R.id.append_file_recycler)
    RecyclerView appendFileRecycler;
    @BindView(R.id.append_file_info_edit_text)
    EditText appendFileInfoEditText;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_upload_append_files_activity;
    }

    private SingleChooseDialog singleChooseDialog;
    private CommonDialog commonDialog;
    /**
     * Labels for the bottom choice dialog; their order matters, because onSelectionClicked maps
     * position 0 to documents and position 1 to images.
     */
    private List<SelectionBean> selectionBeans;
    /**
     * Adapter position of the entry whose delete icon was tapped; onItemChildClick sets it and
     * onDialogConfirmed removes that entry once the user confirms.
     */
    private int selectPosition;
    /**
     * Backing list shared with the adapter; its order is the upload order and the order of the
     * returned file list.
     */
    private List<LocalAppendFileBean> localAppendFileBeans;
    private LocalAppendFileAdapter localAppendFileAdapter;
    /**
     * Index of the entry being uploaded. The Base64 callback, uploadImage and uploadPartSuc all
     * read it, so it must not change while an upload is in flight; onClick resets it to 0 on each
     * confirm.
     */
    private int uploadIndex;

    @Inject
    CommonPresenter commonPresenter;


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("补充文件");
        // The confirm button goes to onClick, which either starts the upload chain or returns at
        // once with only the remark.
        rxClickById(R.id.confirm_sign_text, this);
        initSelectionData();
        initRecycler();

    }

    /**
     * 初始化选择菜单数据
     */
    private void initSelectionData() {
        selectionBeans = new ArrayList<>();
        selectionBeans.add(new SelectionBean("选择文档"));
        selectionBeans.add(new SelectionBean("选择图片"));

    }

    private void initRecycler() {
        localAppendFileBeans = new ArrayList<>();
        localAppendFileAdapter = new LocalAppendFileAdapter(R.layout.adapter_local_append_file, localAppendFileBeans);
        localAppendFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The add button is a footer view rather than a list entry, so it always sits after the
        // last file.
        localAppendFileAdapter.addFooterView(getFooterView(appendFileRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is requested on every tap, and the choice dialog opens only
                // when it is granted.
                UploadAppendFilesActivity.this.requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new PermissionListener() {
                            @Override
                            public void permissionResult(View view, boolean isPassed) {
                                if (isPassed) {
                                    // Remaining slots out of six: with 4 entries count is 2 and
                                    // the dialog opens; with 6 it is 0 and only the toast appears.
                                    int count = 6 - localAppendFileBeans.size();
                                    if (count == 0) {
                                        ToastUtils.showToasty("最多能上传6份补充文件");
                                        return;
                                    }
                                    showSelectionDialog();
                                }
                            }
                        });

            }
        }));
        localAppendFileAdapter.setOnItemChildClickListener(this);
        localAppendFileAdapter.setOnItemClickListener(this);

        appendFileRecycler.setAdapter(localAppendFileAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        appendFileRecycler.setLayoutManager(linearLayoutManager);

    }


    /**
     * Builds the delete confirmation dialog on first use and reuses it afterwards. The listener,
     * window gravity, width and background are applied only when the dialog is created, while the
     * texts are set on every call. Confirm and cancel arrive in onDialogConfirmed and
     * onDialogCancel.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            // 将属性设置给窗体
            commonDialog.getWindow().setGravity(Gravity.CENTER);
            commonDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            commonDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("温馨提示", "是否删除文件", "取消", "确认删除");

    }


    /**
     * Same create-once pattern for the bottom choice dialog; initData is called on every show, and
     * a tapped label reaches onSelectionClicked with its index.
     */
    private void showSelectionDialog() {
        if (singleChooseDialog == null) {
            singleChooseDialog = new SingleChooseDialog(this);
            singleChooseDialog.setCanceledOnTouchOutside(true);
            singleChooseDialog.setCancelable(true);
            singleChooseDialog.show();
            singleChooseDialog.setOnSelectionClickListener(this);
            // 将属性设置给窗体
            singleChooseDialog.getWindow().setGravity(Gravity.BOTTOM);
            singleChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            singleChooseDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        } else {
            singleChooseDialog.show();
        }
        singleChooseDialog.initData(selectionBeans);

    }

    private View getFooterView(RecyclerView parent, @Nullable View.OnClickListener onClickListener) {
        // The recycler's parent only supplies layout parameters; the view is not attached here
        // because addFooterView attaches it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_add_local_append_file, (ViewGroup) parent.getParent(), false);
        footerView.setOnClickListener(onClickListener);

        return footerView;
    }

    /**
     * Position 0 opens the document picker for a single file, whose result returns under
     * SELECT_LOCAL_FILE_REQUEST. Position 1 opens the image selector, limited to the free slots;
     * for example, 2 entries allow 4 images. Any other position does nothing.
     */
    @Override
    public void onSelectionClicked(int position) {
        int count = 6 - localAppendFileBeans.size();
        if (position == 0) {
            startActivityForResult(new Intent(this, SelectLocalFileActivity.class), SELECT_LOCAL_FILE_REQUEST);

        } else if (position == 1) {
            PictureSelectorConfig.selectMultipleImages(this, count);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList != null && localMediaList.size() > 0) {
                        // Each picked image becomes one entry tagged 102, the tag onItemClick uses
                        // for images; the adapter is refreshed once after the loop.
                        for (LocalMedia localMedia : localMediaList) {
                            LocalAppendFileBean localAppendFileBean = new LocalAppendFileBean();
                            localAppendFileBean.setFileType(102);
                            localAppendFileBean.setFilePath(localMedia.getPath());
                            localAppendFileBeans.add(localAppendFileBean);
                        }
                        localAppendFileAdapter.notifyDataSetChanged();
                    }
                    break;
                case SELECT_LOCAL_FILE_REQUEST:
                    // A document is added, tagged 101, only when the extra is present and its path
                    // exists on disk; otherwise the result is dropped without a message.
                    if (data == null) return;
                    AddFileInfoBean addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        File file = new File(addFileInfoBean.getPath());
                        if (file.exists()) {
                            LocalAppendFileBean localAppendFileBean = new LocalAppendFileBean();
                            localAppendFileBean.setFileType(101);
                            localAppendFileBean.setFilePath(addFileInfoBean.getPath());
                            localAppendFileBeans.add(localAppendFileBean);
                            localAppendFileAdapter.notifyDataSetChanged();
                        }
                    }
                    break;

            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon is handled; it records the position and asks for confirmation
        // instead of removing the entry at once.
        switch (view.getId()) {
            case R.id.delete_append_file_image:
                selectPosition = position;
                showCommonDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the preview with the entry's path and a tag: 101 for document entries and 102 for
        // every other entry.
        if (localAppendFileBeans.get(position).getFileType()==101){
            PreviewSelectedFileActivity.start(this,localAppendFileBeans.get(position).getFilePath(),101);
        }else {
            PreviewSelectedFileActivity.start(this,localAppendFileBeans.get(position).getFilePath(),102);

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_sign_text) {
            // With at least one entry, the chain starts from the first entry and the result is set
            // only after the last upload succeeds. With none, the screen finishes at once with
            // just the remark, an empty string when the field is blank, and no fileJson extra.
            if (localAppendFileBeans.size()>0){
                uploadIndex = 0;
                startUpload();
            }else {
                String remark = appendFileInfoEditText.getText().toString();
                String result = "";
                if (!TextUtils.isEmpty(remark)) {
                    result = remark;
                }
                Intent intent = new Intent();
                intent.putExtra("remark", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    @Override
    public void onDialogConfirmed() {
        //删除文件
        localAppendFileBeans.remove(selectPosition);
        localAppendFileAdapter.notifyDataSetChanged();

    }

    /**
     * Cancelling leaves the list untouched.
     */
    @Override
    public void onDialogCancel() {

    }

    /**
     * First step for each file: shows progress and hands the current entry's path to FileUtils,
     * which reports back through fileToBase64Suc or fileToBase64Fail. uploadIndex must already
     * point at a valid entry.
     */
    private void startUpload() {
        showProgress();
        LocalAppendFileBean addFileInfoBeans = localAppendFileBeans.get(uploadIndex);
        //先对文件进行base64转换
        FileUtils.fileToBase64(addFileInfoBeans.getFilePath(), this);
    }

    @Override
    public void fileToBase64Suc(String base64) {
        LogUtil.LogDebug("fileToBase64Suc");
        // Only a non-empty encoding is passed on to the upload.
        if (!TextUtils.isEmpty(base64)) {
            uploadImage(base64);
        }
    }

    /**
     * Ends the chain: progress is dismissed and the message is shown. The next confirm starts
     * again from the first entry.
     */
    @Override
    public void fileToBase64Fail(String msg) {
        LogUtil.LogDebug("fileToBase64Fail");
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Builds the upload request for the entry at uploadIndex. The name is the text after the last
     * '/': '/sdcard/a/b.pdf' gives 'b.pdf', and a path without '/' is used whole because
     * lastIndexOf returns -1.
     */
    private void uploadImage(String base64Img) {
        String filePath = localAppendFileBeans.get(uploadIndex).getFilePath();
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        File sourceFile = new File(filePath);
        long fileSize = sourceFile.length();
        // 分片大小 20MB
        long chunkSize = 20971520L;
        // Ceiling division into 20 MB chunks. A 45 MB file (47185920 bytes) gives 2 with a
        // non-zero remainder, so 3. Exactly 40 MB gives 2, and an empty file gives 0.
        int chunkCount = (fileSize % chunkSize == 0) ? (int) (fileSize / chunkSize) : (int) (fileSize / chunkSize) + 1;
        String md5 = MD5Utils.getMD5(filePath);

        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileSize);
        map.put("totalPart", chunkCount);
        map.put("mD5", md5);
        map.put("fileType", 29);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", base64Img);

        // The map is wrapped as the RequestBean data and serialised with Gson together with the
        // shared token; the reply arrives in uploadPartSuc or OnFail.
        RequestBean bean = new RequestBean();
        bean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(bean), CommonConstant.TOKEN, this);
    }

    /**
     * Stores the server's file id and access token on the current entry. It then either starts the
     * next entry or, after the last one, finishes with the remark and the collected ids. For
     * example, with 3 entries, indexes 0 and 1 advance and index 2 returns the result.
     */
    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        if (uploadPartBean != null) {
            localAppendFileBeans.get(uploadIndex).setFileId(uploadPartBean.getFileID());
            localAppendFileBeans.get(uploadIndex).setFileToken(uploadPartBean.getFileAccessToken());

            if (uploadIndex < localAppendFileBeans.size() - 1) {
                uploadIndex++;
                startUpload();
            } else {
                dismissProgress();
                //返回
                String remark = appendFileInfoEditText.getText().toString();
                List<FileBean> fileBeans = getFiles();
                String result = "";
                if (!TextUtils.isEmpty(remark)) {
                    result = remark;
                }
                Intent intent = new Intent();
                intent.putExtra("remark", result);
                // fileJson is the Gson form of getFiles: one id and token pair per entry, in list
                // order.
                intent.putExtra("fileJson", JsonConvert.GsonString(fileBeans));
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    /**
     * An upload failure ends the chain the same way a Base64 failure does. Entries already
     * uploaded keep their ids, but the next confirm uploads them again from index 0.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /**
     * Maps each entry to a FileBean that carries only its id and token; an empty list gives an
     * empty list, never null.
     */
    private List<FileBean> getFiles() {
        List<FileBean> fileBeans = new ArrayList<>();
        if (localAppendFileBeans != null && localAppendFileBeans.size() > 0) {
            for (LocalAppendFileBean localAppendFileBean : localAppendFileBeans) {
                FileBean bean = new FileBean();
                bean.setId(localAppendFileBean.getFileId());
                bean.setToken(localAppendFileBean.getFileToken());
                fileBeans.add(bean);
            }
        }
        return fileBeans;
    }
}
