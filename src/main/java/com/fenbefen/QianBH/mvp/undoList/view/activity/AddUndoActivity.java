/*
 * Runs the screen that creates a to-do item. The user enters a title and content, and can also
 * pick a reminder time, one document and up to nine images before confirming. On confirm, a chain
 * of callbacks uploads the attachments one at a time. Each file is read to Base64, sent through
 * UploadUtil, and its returned id is added to planFileBeans, with the document first and then each
 * image by uploadImageIndex. After the last upload, or at once when nothing is attached, addPlan
 * sends everything through the presenter. The shared fields uploadType, uploadImageIndex and
 * selectPosition decide which callback branch runs next.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.NoteImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.PlanFileBean;
import com.fenbefen.QianBH.bean.worktop.NoteImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshUndoEvent;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SelectPlanFileWayListener;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.AddPlanInterface;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.PictureSelectorConfig;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.SelectPlanFileDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddUndoActivity extends BaseActivity implements View.OnClickListener, UploadPartListener,
        FileToBase64Listener, BaseQuickAdapter.OnItemChildClickListener, SelectPlanFileWayListener, AddPlanInterface {

    /**
     * Each request code is passed to startActivityForResult and matched again in onActivityResult;
     * SELECT_DOC_REQUEST is also sent as the "businessType" extra.
     */
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010;//选择本地文件请求响应码
    private final int SELECT_DOC_REQUEST = 1020;//选择已上传文档请求响应码
    private final int SELECT_LOCAL_PIC_REQUEST = 1030;//选择本地或已上传图片请求响应码

    @BindView(R.id.plan_title_edit_text)
    EditText planTitleEditText;
    @BindView(R.id.plan_content_edit_text)
    EditText planContentEditText;
    @BindView(R.id.plan_date_text)
    TextView planDateText;
    @BindView(R.id.select_plan_file_text)
    TextView selectPlanFileText;
    @BindView(R.id.plan_file_layout)
    LinearLayout planFileLayout;
    @BindView(R.id.plan_pic_recycler)
    RecyclerView planPicRecycler;
    @BindView(R.id.plan_file_type_image)
    ImageView planFileTypeImage;
    @BindView(R.id.plan_file_name_text)
    TextView planFileNameText;
    @BindView(R.id.plan_file_info_text)
    TextView planFileInfoText;

    @Inject
    UndoPresenter undoPresenter;

    /**
     * Ids of uploaded attachments in upload order; cleared on every confirm so a retried submit
     * does not repeat ids from an earlier attempt.
     */
    private List<PlanFileBean> planFileBeans;
    private SelectPlanFileDialog selectPlanFileDialog;
    /**
     * The single chosen document; null means none is attached, and the delete button sets it back
     * to null.
     */
    private AddFileInfoBean addFileInfoBean;
    private NoteImageAdapter noteImageAdapter;
    private List<NoteImageBean> noteImageBeans;
    /**
     * -1 means picked images are appended; a value of 0 or more is the index of the image being
     * replaced.
     */
    private int selectPosition;
    /**
     * Index of the image whose upload is in progress; reset to 0 on each confirm.
     */
    private int uploadImageIndex;
    private int uploadType;
    /**
     * Reminder time in epoch milliseconds; it stays 0 until a date is picked, and that 0 is what
     * addPlan sends.
     */
    private long planDate;

    /**
     * These codes pick the branch in the Base64 and upload callbacks, and the current one is also
     * sent as fileType in the upload request.
     */
    private final int UPLOAD_FILE = 33;
    private final int UPLOAD_IMAGE = 34;


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_undo;
    }

    @Override
    protected void initView() {
        setTitleLayout("新增待办事项");

        // Every clickable view is routed to onClick below.
        rxClickById(R.id.select_date_layout, this);
        rxClickById(R.id.select_plan_file_text, this);
        rxClickById(R.id.add_plan_pic_image, this);
        rxClickById(R.id.confirm_add_plan_button, this);
        rxClickById(R.id.delete_plan_file_image, this);

        planFileBeans = new ArrayList<>();

        initImageRecycler();
    }

    /**
     * 初始化图片数据
     */
    private void initImageRecycler() {
        noteImageBeans = new ArrayList<>();
        noteImageAdapter = new NoteImageAdapter(R.layout.adapter_plan_image, noteImageBeans);
        noteImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        noteImageAdapter.setOnItemChildClickListener(this);
        planPicRecycler.setAdapter(noteImageAdapter);

        // One row that scrolls sideways, so the images form a horizontal strip.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        planPicRecycler.setLayoutManager(layoutManager);
    }

    /**
     * 显示文件选择框
     */
    private void showDialog(boolean isSelectFile) {
        // The dialog is built once and reused; the window gravity, size and background are set
        // only on that first show.
        if (selectPlanFileDialog == null) {
            selectPlanFileDialog = new SelectPlanFileDialog(this);
            selectPlanFileDialog.setCanceledOnTouchOutside(false);
            selectPlanFileDialog.setCancelable(false);
            selectPlanFileDialog.show();

            selectPlanFileDialog.setSelectPlanFileWayListener(this);
            //设置弹窗显示在底部
            Window dialogWindow = selectPlanFileDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectPlanFileDialog.show();
        }
        // Runs on every show so a reused dialog switches between document mode and image mode.
        selectPlanFileDialog.setSelectFile(isSelectFile);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_date_layout://选择日期提醒
                DateTimeUtils.showDatePicker2(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The full millisecond value is kept, while the label shows it only to the
                        // minute.
                        planDate = date.getTime();
                        planDateText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd HH:mm"));
                    }
                });
                break;
            case R.id.select_plan_file_text://选择文件
                // The dialog opens only if storage permission is granted; a denial does nothing.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isPermission) {
                        if (isPermission) {
                            showDialog(true);
                        }
                    }
                });
                break;
            case R.id.add_plan_pic_image://选择图片
                // Set to -1 before the dialog so images picked from this button are appended, not
                // used to replace one.
                selectPosition = -1;
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isPermission) {
                        if (isPermission) {
                            showDialog(false);
                        }
                    }
                });
                break;
            case R.id.confirm_add_plan_button://确定添加
                String planTitle = planTitleEditText.getText().toString();
                if (TextUtils.isEmpty(planTitle)) {
                    Toasty.normal(this, planTitleEditText.getHint().toString()).show();
                    return;
                }

                // The document uploads first, then images; for one document and two images,
                // planFileBeans ends as document (type 2), image, image, and then submitPlanData
                // runs.
                planFileBeans.clear();
                if (addFileInfoBean != null) {
                    uploadType = UPLOAD_FILE;
                    uploadImageIndex = 0;
                    FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                } else if (noteImageBeans.size() > 0) {
                    uploadType = UPLOAD_IMAGE;
                    uploadImageIndex = 0;
                    FileUtils.fileToBase64(noteImageBeans.get(uploadImageIndex).getFilePath(), this);
                } else {
                    submitPlanData();
                }
                break;
            case R.id.delete_plan_file_image://删除文件
                selectPlanFileText.setVisibility(View.VISIBLE);
                planFileLayout.setVisibility(View.GONE);
                addFileInfoBean = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.note_image_delete://删除选中图片
                // Removing an item shifts every later image down by one index.
                noteImageBeans.remove(position);
                noteImageAdapter.notifyDataSetChanged();
                break;
            case R.id.note_image://更换图片
                selectPosition = position;
                showDialog(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> filePaths = null;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://相册获取的图片
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    // In replace mode only the first picked item is used; the picker is opened
                    // with a limit of 1 for that case.
                    if (selectPosition >= 0) {
                        noteImageBeans.get(selectPosition).setFilePath(localMedias.get(0).getPath());
                        noteImageAdapter.notifyDataSetChanged();
                    } else {
                        for (LocalMedia localMedia : localMedias) {
                            NoteImageBean noteImageBean = new NoteImageBean();
                            noteImageBean.setFilePath(localMedia.getPath());
                            noteImageBeans.add(noteImageBean);
                        }
                        noteImageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case SELECT_LOCAL_FILE_REQUEST:
            case SELECT_DOC_REQUEST://从本地或已上传文件中选择的文档
                if (data == null) {
                    return;
                }
                // Both document pickers return their choice under the "localFile" extra.
                addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                if (addFileInfoBean != null) {
                    selectPlanFileText.setVisibility(View.GONE);
                    planFileLayout.setVisibility(View.VISIBLE);
                    String name = addFileInfoBean.getName();
                    long size = addFileInfoBean.getSize();
                    // The suffix check is case-sensitive; only ".pdf" gets the PDF icon, and every
                    // other name gets the docx icon.
                    if (name.endsWith(".doc") || name.endsWith(".docx")) {
                        planFileTypeImage.setImageResource(R.drawable.ic_docx);
                    } else if (name.endsWith(".pdf")) {
                        planFileTypeImage.setImageResource(R.drawable.ic_pdf);
                    } else {
                        planFileTypeImage.setImageResource(R.drawable.ic_docx);
                    }
                    planFileNameText.setText(addFileInfoBean.getName());
                    // getTime is parsed as seconds and multiplied by 1000 to give milliseconds; a
                    // non-numeric value throws NumberFormatException.
                    planFileInfoText.setText(FileUtils.ShowLongFileSize(size) + " " + DateTimeUtils.dateToStr(Long.parseLong(addFileInfoBean.getTime()) * 1000, "yyyy-MM-dd"));
                }
                break;
            case SELECT_LOCAL_PIC_REQUEST://从本地或者 已上传图片中选择的图片
                if (data == null) {
                    return;
                }
                // The picked paths arrive as a JSON string array; a null parse result ends
                // handling.
                filePaths = (List<String>) JsonConvert.analysisJson(data.getStringExtra("filePaths"), new TypeToken<List<String>>() {
                }.getType());
                if (filePaths == null) {
                    return;
                }
                if (selectPosition >= 0) {
                    noteImageBeans.get(selectPosition).setFilePath(filePaths.get(0));
                    noteImageAdapter.notifyDataSetChanged();
                } else {
                    for (String filePath : filePaths) {
                        NoteImageBean noteImageBean = new NoteImageBean();
                        noteImageBean.setFilePath(filePath);
                        noteImageBeans.add(noteImageBean);
                    }
                    noteImageAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param title   标题
     * @param content 内容
     */
    private void addPlan(String title, String content) {
        // The progress indicator is dismissed by addPlanSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workTitle", title);
        map.put("workContent", content);
        map.put("workTime", planDate);
        // The collected attachment ids go into the request as "fileList".
        map.put("fileList", planFileBeans);
        requestBean.setData(map);
        undoPresenter.addPlan(" https://api.example:9003/api/UserWork/AddWorkingRecord", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * @param filePath   文件路径
     * @param fileBase64 文件的base64
     */
    private void uploadFile(String filePath, String fileBase64) {
        showProgress();
        // Takes the text after the last '/'; a path with no slash gives the whole string.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);//文件名称
        File uploadFile = new File(filePath);
        long fileLength = uploadFile.length();//文件长度
        long partSize = 1024 * 1024 * 20;//分片长度
        // Ceiling of length divided by 20 MiB: 45 MiB gives 2 remainder 5, so 3 parts; exactly 40
        // MiB gives 2; an empty file gives 0.
        int totalParts = (int) (fileLength % partSize == 0 ? fileLength / partSize : fileLength / partSize + 1);//总分片数
        String mD5 = MD5Utils.getMD5(filePath);
        Map<String, Object> uploadMap = new HashMap<>();
        // The whole Base64 content goes in this one request as part 1, with partSize equal to the
        // full file length.
        uploadMap.put("partSize", fileLength);//分片长度
        uploadMap.put("partNumber", 1);//分片编号
        uploadMap.put("totalSize", fileLength);//文件总大小
        uploadMap.put("totalPart", totalParts);//文件总分片数
        uploadMap.put("mD5", mD5);//MD5
        uploadMap.put("fileType", uploadType);//文件类型
        uploadMap.put("displayName", fileName);//显示文件名称
        uploadMap.put("fileName", fileName);//文件名称
        uploadMap.put("fileBase64", fileBase64);//文件base64编码
        RequestBean requestBean = new RequestBean();
        requestBean.setData(uploadMap);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * 提交数据
     */
    private void submitPlanData() {
        String title = planTitleEditText.getText().toString();
        String content = planContentEditText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        addPlan(title, content);
    }

    /* ============================= 文件转base64接口回调 ================================== */
    @Override
    public void fileToBase64Suc(String base64) {
        // An empty result ends the chain without a request or a message.
        if (!TextUtils.isEmpty(base64)) {
            if (uploadType == UPLOAD_FILE) {
                // The path chosen here must match the one passed to fileToBase64, which uploadType
                // and uploadImageIndex ensure.
                uploadFile(addFileInfoBean.getPath(), base64);
            } else {
                uploadFile(noteImageBeans.get(uploadImageIndex).getFilePath(), base64);
            }
        }
    }

    @Override
    public void fileToBase64Fail(String msg) {
        // Stops the chain at this file; confirming again clears the ids and restarts from the
        // first attachment.
        dismissProgress();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToasty(msg);
        }
    }

    /* ============================= 上传文件/文档 ================================== */

    @Override
    public void uploadPartSuc(UploadPartBean uploadPartBean) {
        // A null result stops the chain with no further step.
        if (uploadPartBean != null) {
            if (uploadType == UPLOAD_FILE) {
                PlanFileBean planFileBean = new PlanFileBean();
                planFileBean.setFileId(uploadPartBean.getFileID());
                // Type 2 marks the document, and type 1 below marks images.
                planFileBean.setFileType(2);
                planFileBeans.add(planFileBean);

                if (noteImageBeans.size() > 0) {//文件上传成功后继续上传图片
                    uploadType = UPLOAD_IMAGE;
                    // uploadImageIndex is still 0 from confirm, so the images start from the first
                    // one.
                    FileUtils.fileToBase64(noteImageBeans.get(uploadImageIndex).getFilePath(), this);
                } else {
                    submitPlanData();
                }
            } else if (uploadType == UPLOAD_IMAGE) {
                PlanFileBean planFileBean = new PlanFileBean();
                planFileBean.setFileId(uploadPartBean.getFileID());
                planFileBean.setFileType(1);
                planFileBeans.add(planFileBean);
                // The counter is increased before the check; with three images, after the third
                // the index is 3, which equals size, so the plan is submitted.
                uploadImageIndex++;
                if (uploadImageIndex < noteImageBeans.size()) {
                    FileUtils.fileToBase64(noteImageBeans.get(uploadImageIndex).getFilePath(), this);
                } else {
                    submitPlanData();
                }
            }
        }
    }

    /* ============================= 接口公共错误回调 ================================== */
    @Override
    public void OnFail(String msg) {
        // Shared error callback for the upload and the presenter; ids already collected stay in
        // planFileBeans until the next confirm clears them.
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    /* ============================= 选择文件类型监听 ================================== */
    @Override
    public void onPlanFileWaySelected(int i) {
        // The option codes come from SelectPlanFileDialog through SelectPlanFileWayListener.
        if (i == 1011) {//选择本地文件
            startActivityForResult(new Intent(this, SelectLocalFileActivity.class), SELECT_LOCAL_FILE_REQUEST);
        } else if (i == 1010) {//选择已上传文档
            Intent manageDocIntent = new Intent(this, ManageDocActivity.class);
            manageDocIntent.putExtra("businessType", SELECT_DOC_REQUEST);
            startActivityForResult(manageDocIntent, SELECT_DOC_REQUEST);
        } else if (i == 1012) {//选择已上传图片
            // Replacing an image allows one pick only.
            if (selectPosition >= 0) {//替换图片
                Intent intent = new Intent(this, ManagePicturesActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("maxSelect", 1);
                startActivityForResult(intent, SELECT_LOCAL_PIC_REQUEST);
            } else {//添加图片
                // Remaining slots out of nine; with 4 images, up to 5 more can be picked.
                int maxSelect = 9 - noteImageBeans.size();
                if (maxSelect > 0) {
                    Intent intent = new Intent(this, ManagePicturesActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("maxSelect", maxSelect);
                    startActivityForResult(intent, SELECT_LOCAL_PIC_REQUEST);
                } else {
                    ToastUtils.showToasty("最多能选择9张图片");
                }
            }
        } else if (i == 1013) {//选择本地图片
            if (selectPosition >= 0) {
                // The result comes back under PictureConfig.CHOOSE_REQUEST, where only the first
                // path replaces the image.
                PictureSelectorConfig.selectMultipleImages(this, 1);
            } else {
                int maxSelect = 9 - noteImageBeans.size();
                if (maxSelect == 0) {
                    ToastUtils.showToasty("最多能选择9张图片");
                    return;
                }
                PictureSelectorConfig.selectMultipleImages(this, maxSelect);
            }
        }
    }

    /* ============================= 新增待办事项 ================================== */
    @Override
    public void addPlanSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        RefreshUndoEvent refreshUndoEvent = new RefreshUndoEvent();
        // Posts an event so other screens listening for RefreshUndoEvent can reload, then closes
        // this screen.
        EventBus.getDefault().post(refreshUndoEvent);
        finish();
    }
}
