/*
 * Lets the user take up to nine photos, each confirmed on a preview screen before it is added to a
 * three-column grid that can be reordered by dragging. Confirming opens a dialog with two choices:
 * copy the photos into a local image folder, or upload them to the cloud. The cloud upload is a
 * chain of callbacks. A folder is created first if a name was entered. Then each photo is
 * base64-encoded, sent as one part, and its returned file id is collected. When all photos are
 * sent, the ids are registered against the folder. The fields uploadIndex, folderId and ids carry
 * state between these callbacks and are reset each time a cloud upload starts.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SelectImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.SelectUploadPathListener;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineDirInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.AddOnlineFileInterface;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.SelectUploadPathDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description：拍照上传页面
 *
 */
public class TakePhotosAndUploadActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener, SelectUploadPathListener, UploadPartListener, FileToBase64Listener,
        AddOnlineFileInterface, AddOnlineDirInterface {

    /**
     * Filled through activityComponent in injectActivity. Both folder creation and file
     * registration go through it.
     */
    @Inject
    WorktopPresenter worktopPresenter;
    @BindView(R.id.photo_recycler)
    RecyclerView photoRecycler;
    @BindView(R.id.folder_name_edit_text)
    EditText folderNameEditText;

    /**
     * Backs the adapter and holds only photos returned from the preview screen. Its size is the
     * count shown in the footer, and the footer click caps it at nine.
     */
    private List<SelectImageBean> selectImageBeans;
    private SelectImageAdapter selectImageAdapter;
    /**
     * Assigned in getFooterView. setNumberShow writes into it, so initRecycler must have run
     * first.
     */
    private TextView photoNumberText;
    /**
     * Request code for the preview screen, which lets onActivityResult tell it apart from the
     * camera result.
     */
    private final int CUT_IMAGE_REQUEST = 2030;
    /**
     * 选择路径的弹框
     */
    private SelectUploadPathDialog selectUploadPathDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_take_photos_and_upload;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("扫描上传文件");
        rxClickById(R.id.confirm_upload_button, this);
        // Created here so that onPathSelected can clear it before any upload callback adds to it.
        ids = new ArrayList<>();
        initRecycler();
    }

    /**
     * File ids returned by each uploaded photo, in upload order. Once the last photo is sent they
     * go out as fileIdList.
     */
    private List<Integer> ids;

    /**
     * Registers the collected file ids under folderId, which is 0 when no folder name was entered.
     * The result arrives in addOnlineFileSuc or OnFail.
     */
    private void addOnlineFile(int folderId, List<Integer> list) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", folderId);
        map.put("typeId", 1);
        map.put("fileIdList", list);
        requestBean.setData(map);
        worktopPresenter.addOnlineFile(" https://api.example:9003/api/Folder/AddCloudFile", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * 新建文件夹
     */
    private void addOnlineDir(String folderName) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("name", folderName);
        map.put("parentId", 0);
        map.put("typeId", 1);
        map.put("subjectId", 0);
        map.put("subjectType", 0);
        requestBean.setData(map);
        // The new folder's id comes back in addOnlineDirSuc, which then starts encoding the first
        // photo.
        worktopPresenter.addOnlineDir(" https://api.example:9003/api/Folder/AddFolder", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the whole file as part number 1, with the full content in fileBase64 and partSize
     * equal to totalSize. The reply arrives in uploadPartSuc or OnFail.
     */
    private void uploadFile(String filePath, String fileBase64) {
        showProgress();
        // The name is the text after the last slash. With no slash, lastIndexOf gives -1, so the
        // whole path is used.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileSize = new File(filePath).length();
        // 分块大小 20MB
        long blockSize = 20971520;
        // Rounds the part count up to whole 20 MB blocks. A 3 MB photo gives 0 full blocks plus a
        // remainder, so total is 1. A file of exactly 41943040 bytes gives total 2.
        int total = (int) (fileSize % blockSize == 0L ? (fileSize / blockSize) : (fileSize / blockSize + 1L));
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileSize);
        map.put("totalPart", total);
        map.put("mD5", md5);
        map.put("fileType", 34);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }


    /**
     * Photos are added through the footer, not through list items. Dragging on square_image
     * reorders selectImageBeans, and because uploads go by list index, dragging also changes the
     * upload order.
     */
    private void initRecycler() {
        selectImageBeans = new ArrayList<>();
        selectImageAdapter = new SelectImageAdapter(R.layout.adapter_select_image, selectImageBeans);
        selectImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        selectImageAdapter.setMode(2);
        selectImageAdapter.setOnItemChildClickListener(this);
        selectImageAdapter.addFooterView(getFooterView(photoRecycler, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the list already holds nine photos (9 - 9 == 0), only the toast is shown
                // and the camera is not opened.
                if (9 - selectImageBeans.size() == 0) {
                    Toasty.normal(TakePhotosAndUploadActivity.this, "最多能选择9张图片").show();
                    return;
                }
                // The captured result returns through onActivityResult under
                // PictureConfig.REQUEST_CAMERA.
                PictureSelectorConfig.takePhoto(TakePhotosAndUploadActivity.this);
            }
        }));
        photoRecycler.setAdapter(selectImageAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photoRecycler.setLayoutManager(manager);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(selectImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(photoRecycler);
        selectImageAdapter.enableDragItem(itemTouchHelper, R.id.square_image, false);
    }

    /**
     * Builds the add-photo footer one third of the screen wide, to match the three grid columns,
     * and 150dp high. On a 1080-pixel-wide screen it is 360 pixels wide. It also keeps its count
     * text view in photoNumberText.
     */
    private View getFooterView(final RecyclerView parent, View.OnClickListener onClickListener) {
        // Inflated against the recycler's parent with attachToRoot false, so the layout is
        // measured against a parent but not added to it.
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_take_photo, (ViewGroup) parent.getParent(), false);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 3, CommonTool.dp2px(this, 150));
        footer.setLayoutParams(layoutParams);
        photoNumberText = footer.findViewById(R.id.photo_number_text);
        footer.setOnClickListener(onClickListener);
        return footer;
    }

    /**
     * 设置当前图片数量
     */
    private void setNumberShow() {
        // Guards against a call made before initRecycler has created the list.
        if (selectImageBeans != null) {
            // Shows the count out of the limit, for example "3/9".
            photoNumberText.setText(selectImageBeans.size() + "/9");
        }
    }


    /**
     * The dialog is built once and reused on later confirms. The listener routes the chosen option
     * to onPathSelected.
     */
    private void showDialog() {
        if (selectUploadPathDialog == null) {
            selectUploadPathDialog = new SelectUploadPathDialog(this);
            selectUploadPathDialog.setCanceledOnTouchOutside(true);
            selectUploadPathDialog.setCancelable(true);
            selectUploadPathDialog.show();
            selectUploadPathDialog.setSelectUploadPathListener(this);
            Window dialogWindow = selectUploadPathDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectUploadPathDialog.show();
        }
    }


    /**
     * Resets the screen after a successful save or upload. uploadIndex, folderId and ids are left
     * as they are; onPathSelected resets them at the next cloud upload.
     */
    private void clearAll() {
        folderNameEditText.setText("");
        selectImageBeans.clear();
        selectImageAdapter.notifyDataSetChanged();
        setNumberShow();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_upload_button) {
            // An empty list shows a toast and never opens the dialog.
            if (selectImageBeans.size() == 0) {
                ToastUtils.showToasty("请拍照再上传");
                return;
            }
            showDialog();

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.check_state_image) {
            //移除数据
            selectImageBeans.remove(position);
            // Removing an entry shifts the indices that a later upload walks through; the footer
            // count is refreshed to match.
            selectImageAdapter.notifyDataSetChanged();
            setNumberShow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                    //拍照
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            LogUtil.LogDebug("fileSize=" + new File(localMedia.getCompressPath()).length());
                            Intent intent = new Intent(this, PreviewSelectedImageActivity.class);
                            intent.putExtra("filePath", localMedia.getCompressPath());
                            startActivityForResult(intent, CUT_IMAGE_REQUEST);
                        }
                    }
                    setNumberShow();
                    break;
                case CUT_IMAGE_REQUEST:
                    //预览界面的返回
                    if (data != null) {
                        // The photo is added using the path handed back by the preview screen, not
                        // the captured path.
                        String cutPath = data.getStringExtra("filePath");
                        SelectImageBean selectImageBean = new SelectImageBean();
                        selectImageBean.setFilePath(cutPath);
                        selectImageBean.setImageType(2);
                        selectImageBeans.add(selectImageBean);
                        selectImageAdapter.notifyDataSetChanged();
                        setNumberShow();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPathSelected(int uploadPath) {
        // 101 copies the photos into FileConstant.IMAGE_ROOT, and 202 starts the cloud upload
        // chain.
        switch (uploadPath) {
            case 101:
                //把图片保存在本地
                int count = 0;
                // A copy that returns an empty path is skipped and not counted. Example: with
                // three photos and the second copy returning empty, count is 2 and the toast
                // reports 2. A returned path whose file does not exist leaves the method at once,
                // with no toast and no clearing.
                for (SelectImageBean selectImageBean : selectImageBeans) {
                    String copyPath = FileUtils.copyFile(
                            selectImageBean.getFilePath(), FileConstant.IMAGE_ROOT);
                    if (!TextUtils.isEmpty(copyPath)) {
                        LogUtil.LogDebug("copyPath=" + copyPath);
                        File copyFile = new File(copyPath);
                        if (copyFile.exists()) {
                            count++;
                        } else {
                            return;
                        }
                    }
                }
                ToastUtils.showToasty("成功上传" + count + "张图片至签笔盒图片，请注意查看！");
                clearAll();
                break;
            case 202:
                //上传至云端
                uploadIndex = 0;
                folderId = 0;
                ids.clear();
                String folderName = folderNameEditText.getText().toString();
                // With a name, the folder is created first and the first photo is encoded in
                // addOnlineDirSuc. Without one, folderId stays 0 and encoding of photo 0 starts
                // now.
                if (!TextUtils.isEmpty(folderName)) {
                    addOnlineDir(folderName);
                } else {
                    FileUtils.fileToBase64(selectImageBeans.get(uploadIndex).getFilePath(), this);
                }
                break;
        }
    }

    /**
     * Index of the photo currently being encoded or uploaded. Only uploadPartSuc advances it.
     */
    private int uploadIndex;

    @Override
    public void fileToBase64Suc(String filetoBase64) {
        // If the encoded text or the current path is empty, the chain stops here and no upload is
        // sent.
        if (!TextUtils.isEmpty(filetoBase64) && !TextUtils.isEmpty(selectImageBeans.get(uploadIndex).getFilePath())) {
            uploadFile(selectImageBeans.get(uploadIndex).getFilePath(), filetoBase64);
        }
    }

    @Override
    public void fileToBase64Fail(String failMessage) {
        // An encoding failure ends the chain; the ids collected so far are not registered.
        dismissProgress();
        ToastUtils.showToasty(failMessage);
    }

    @Override
    public void addOnlineFileSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        // Runs only after the final registration step, so the list is cleared only once every
        // photo has been sent.
        clearAll();
    }

    /**
     * Stores the id, moves to the next photo, and either encodes it or registers all ids. Example
     * with two photos: after photo 0, ids is [a] and index 1 is encoded. After photo 1, index 2
     * equals the size, so addOnlineFile(folderId, [a, b]) runs.
     */
    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // A null reply neither advances the index nor dismisses progress, so the chain stops.
        if (uploadPartBean != null) {
            ids.add(Integer.valueOf(uploadPartBean.getFileID()));
            uploadIndex++;
            if (uploadIndex < selectImageBeans.size()) {
                FileUtils.fileToBase64(selectImageBeans.get(uploadIndex).getFilePath(), this);
            } else {
                addOnlineFile(folderId, ids);
            }
        }
    }

    /**
     * Shared failure callback for the presenter requests and the part upload. Any failure stops
     * the chain at the current photo.
     */
    @Override
    public void OnFail(String errorMessage) {
        dismissProgress();
        ToastUtils.showToasty(errorMessage);
    }


    /**
     * Folder that the uploaded ids are registered under. It is 0 unless addOnlineDirSuc stored a
     * new id.
     */
    private int folderId;

    @Override
    public void addOnlineDirSuc(int folderId, String message) {
        dismissProgress();
        LogUtil.LogDebug("addOnlineDirSuc  folderId=" + folderId);
        this.folderId = folderId;
        // Starts at uploadIndex, which onPathSelected has just set to 0. uploadFile shows progress
        // again for the upload.
        FileUtils.fileToBase64(selectImageBeans.get(uploadIndex).getFilePath(), this);
    }
}
