/*
 * An Android screen for editing an existing to-do item. It loads the item by id, lets the user
 * change the title, content and time, up to nine images and one document attachment, and saves the
 * result. On confirm, each attachment is settled one at a time through shared state. A newly
 * picked document, then each local image, is Base64-encoded and uploaded, and its returned id is
 * collected. Images and files already on the server are reused by id. Once every attachment has an
 * id, one update request carries the whole list. On success a RefreshUndoEvent is posted and the
 * screen closes.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;
import com.fenbefen.QianBH.bean.worktop.NoteImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshUndoEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.SelectPlanFileWayListener;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.EditPlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.UndoDetailInterface;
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
import com.fenbefen.QianBH.views.dialog.CommonDialog;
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

/**
 * The class is its own listener for clicks, adapter child clicks, both dialogs, the Base64 and
 * upload callbacks and the presenter results, so all these callbacks share the fields below as one
 * state machine.
 */
public class EditPlanActivity extends BaseActivity implements View.OnClickListener, UploadPartListener, FileToBase64Listener, BaseQuickAdapter.OnItemChildClickListener, SelectPlanFileWayListener, UndoDetailInterface, EditPlanInterface, CommonDialogListener {

    /**
     * planState values passed in by start(); any value other than UNACCOMPLISHED_PLAN or
     * COMPLETED_PLAN gets the overdue title.
     */
    public static final int OVERDUE_PLAN = 0;
    public static final int UNACCOMPLISHED_PLAN = 1;
    public static final int COMPLETED_PLAN = 2;
    /**
     * Request codes tell results apart in onActivityResult; the two document codes share one
     * branch there.
     */
    private static final int SELECT_LOCAL_FILE_REQUEST = 1010;
    @BindView(R.id.plan_pic_recycler)
    RecyclerView planPicRecycler;
    @BindView(R.id.plan_title_edit_text)
    EditText planTitleEditText;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.plan_date_text)
    TextView planDateText;
    @BindView(R.id.plan_content_edit_text)
    EditText planContentEditText;
    @BindView(R.id.add_plan_pic_image)
    ImageView addPlanPicImage;
    @BindView(R.id.select_plan_file_text)
    TextView selectPlanFileText;
    @BindView(R.id.plan_file_layout)
    LinearLayout planFileLayout;
    @BindView(R.id.plan_file_type_image)
    ImageView planFileTypeImage;
    @BindView(R.id.plan_file_name_text)
    TextView planFileNameText;
    @BindView(R.id.plan_file_info_text)
    TextView planFileInfoText;
    @BindView(R.id.delete_plan_file_image)
    ImageView deletePlanFileImage;
    @BindView(R.id.finish_plan_button)
    Button finishPlanButton;
    @BindView(R.id.delete_plan_button)
    Button deletePlanButton;
    @BindView(R.id.confirm_edit_plan_button)
    Button confirmEditPlanButton;
    /**
     * Plan time in epoch milliseconds, taken from the date picker or the server's workTime and
     * sent back as workTime; it stays 0 if neither sets it.
     */
    private long planDate;
    /**
     * Images shown in the strip; entries whose path starts with "http" came from the server and
     * carry a fileId, while others are local paths still to upload.
     */
    private List<NoteImageBean> noteImageBeans;
    private NoteImageAdapter noteImageAdapter;
    /**
     * Document picked locally but not yet uploaded; when non-null, confirm uploads it first and it
     * takes the place of any server attachment.
     */
    private AddFileInfoBean addFileInfoBean;
    private SelectPlanFileDialog selectPlanFileDialog;
    /**
     * -1 means the next picked images are appended; 0 or more means the picked image replaces the
     * one at that index.
     */
    private int selectPosition;
    private final int SELECT_DOC_REQUEST = 1020;
    private final int SELECT_LOCAL_PIC_REQUEST = 1030;
    /**
     * Index into noteImageBeans of the image being processed in the upload chain.
     */
    private int uploadImageIndex;
    /**
     * Holds UPLOAD_FILE or UPLOAD_IMAGE. It decides which path fileToBase64Suc encodes and how
     * uploadPartSuc records the returned id, and it is also sent as fileType in the upload
     * request.
     */
    private int uploadType;
    private final int UPLOAD_FILE = 33;
    private final int UPLOAD_IMAGE = 34;
    /**
     * Attachment entries collected during one save and sent as fileList; this code tags documents
     * with fileType 2 and images with fileType 1.
     */
    private List<PlanFileBean> planFileBeans;
    @Inject
    UndoPresenter undoPresenter;
    private CommonDialog commonDialog;
    /**
     * Attachment already stored on the server for this plan; if no new file is picked, it is
     * resubmitted by its id.
     */
    private UndoDetailBean.FileInfoBean fileInfoBean;
    private int planId;
    private int planState;

    /**
     * Both extras are read in initView; a caller that omits them gets 0 for each.
     */
    public static void start(Context activity, int planId,int planState) {
        Intent intent = new Intent(activity, EditPlanActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("planState",planState);
        activity.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_undo_detail;
    }

    @Override
    protected void initView() {
        // Every branch below sets the title again, so this title is always replaced.
        setTitleLayout("编辑待办事项");
        // A missing planId defaults to 0, which skips the detail request; a missing planState
        // defaults to 0, the overdue case.
        planId = getIntent().getIntExtra("planId", 0);
        planState = getIntent().getIntExtra("planState", 0);
        if (planState == UNACCOMPLISHED_PLAN) {
            setTitleLayout("待办事项");
        } else if (planState == COMPLETED_PLAN) {
            setTitleLayout("已完成事项");
        } else {
            setTitleLayout("逾期待办事项");
        }
        // rxClickById sends each of these clicks to onClick.
        rxClickById(R.id.select_date_layout, this);
        rxClickById(R.id.select_plan_file_text, this);
        rxClickById(R.id.add_plan_pic_image, this);
        rxClickById(R.id.delete_plan_file_image, this);
        rxClickById(R.id.confirm_edit_plan_button, this);
        // The layout is shared with the detail screen, so the finish and delete buttons are hidden
        // and only the save button is shown.
        finishPlanButton.setVisibility(View.GONE);
        deletePlanButton.setVisibility(View.GONE);
        confirmEditPlanButton.setVisibility(View.VISIBLE);
        planFileBeans = new ArrayList<>();
        // The adapter and list must exist before getPlanDetail, because getPlanDetailSuc adds
        // server images to noteImageBeans and refreshes the adapter.
        initImageRecycler();
        if (planId != 0) {
            getPlanDetail();
        }
    }

    private void initImageRecycler() {
        noteImageBeans = new ArrayList<>();
        noteImageAdapter = new NoteImageAdapter(R.layout.adapter_plan_image, noteImageBeans);
        noteImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        noteImageAdapter.setOnItemChildClickListener(this);
        noteImageAdapter.setCheckMode(true);
        noteImageAdapter.setCanInsert(false);
        planPicRecycler.setAdapter(noteImageAdapter);
        // A staggered grid with one span laid out horizontally gives a single scrolling row of
        // images.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        planPicRecycler.setLayoutManager(layoutManager);
    }

    /**
     * The confirm dialog for removing the attachment is built once and then reused; its confirm
     * button leads to onDialogConfirmed.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            // show() runs before the window is styled, so the layout and background calls apply to
            // a window that is already created.
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window dialogWindow = commonDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout((int) (ViewGroup.LayoutParams.MATCH_PARENT), (int) (ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        // Content is set on every call, both the first and later ones.
        commonDialog.setContent("温馨提示", "是否删除附件？", "取消", "确认删除");
    }

    /**
     * Bottom sheet for choosing where an attachment comes from: true is for the document, false
     * for an image. The chosen source is reported to onPlanFileWaySelected, and the sheet cannot
     * be dismissed by touching outside or pressing back.
     */
    private void showDialog(boolean isSelectFile) {
        if (selectPlanFileDialog == null) {
            selectPlanFileDialog = new SelectPlanFileDialog(this);
            selectPlanFileDialog.setCanceledOnTouchOutside(false);
            selectPlanFileDialog.setCancelable(false);
            selectPlanFileDialog.show();
            selectPlanFileDialog.setSelectPlanFileWayListener(this);
            Window dialogWindow = selectPlanFileDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout((int) (ViewGroup.LayoutParams.MATCH_PARENT), (int) (ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectPlanFileDialog.show();
        }
        selectPlanFileDialog.setSelectFile(isSelectFile);
    }

    /**
     * Sends the final save request; planFileBeans must already hold every attachment id by now,
     * because it is serialized as fileList in this call.
     */
    private void editPlan(String title, String content) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workId", planId);
        map.put("workTitle", title);
        map.put("workContent", content);
        map.put("workTime", planDate);
        map.put("fileList", planFileBeans);
        requestBean.setData(map);
        undoPresenter.editPlan(" https://api.example:9003/api/UserWork/UpdateWorkInfoById", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Fetches the plan by planId; the result is applied in getPlanDetailSuc.
     */
    private void getPlanDetail() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workId", planId);
        requestBean.setData(map);
        undoPresenter.getPlanDetail(" https://api.example:9003/api/UserWork/GetWorkInfoById", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_date_layout:
                DateTimeUtils.showDatePicker2(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is kept in milliseconds for the request and also shown
                        // to the minute.
                        planDate = date.getTime();
                        planDateText.setText(DateTimeUtils.dateToStr(date.getTime(), "yyyy-MM-dd HH:mm"));
                    }
                });
                break;
            case R.id.select_plan_file_text:
                // Storage permission is requested before the document source sheet opens; if it is
                // refused, nothing is shown.
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGapt) {
                        if (isGapt) {
                            showDialog(true);
                        }
                    }
                });
                break;
            case R.id.add_plan_pic_image:
                // Marks add mode, so images picked from the sheet are appended rather than
                // replacing one.
                selectPosition = -1;
                showDialog(false);
                break;
            case R.id.confirm_edit_plan_button:
                // The title is required, and its hint text is shown as the warning.
                if (TextUtils.isEmpty(planTitleEditText.getText().toString())) {
                    Toasty.warning(this, planTitleEditText.getHint().toString()).show();
                    return;
                }
                // Clearing here means that confirming again after a failed upload rebuilds the
                // list and does not repeat ids.
                planFileBeans.clear();
                // A newly picked file is uploaded first; images follow once it succeeds
                if (addFileInfoBean != null) {
                    uploadType = UPLOAD_FILE;
                    FileUtils.fileToBase64(addFileInfoBean.getPath(), this);
                } else {
                    // Without a new pick, the existing server attachment is kept by id with
                    // fileType 2.
                    if (fileInfoBean != null) {
                        PlanFileBean planFileBean = new PlanFileBean();
                        planFileBean.setFileType(2);
                        planFileBean.setFileId(fileInfoBean.getFileId());
                        planFileBeans.add(planFileBean);
                    }
                    if (noteImageBeans.size() > 0) {
                        uploadType = UPLOAD_IMAGE;
                        // The image chain always starts from the first image; uploadImage and
                        // uploadPartSuc advance it.
                        uploadImageIndex = 0;
                        uploadImage();
                    } else {
                        submitPlanData();
                    }
                }
                break;
            case R.id.delete_plan_file_image:
                showCommonDialog();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.note_image:
                selectPosition = position;
                showDialog(false);
                break;
            case R.id.note_image_delete:
                // Removal shifts the later positions down by one, and the full refresh redraws
                // them.
                noteImageBeans.remove(position);
                noteImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_LOCAL_FILE_REQUEST:
                case SELECT_DOC_REQUEST:
                    if (data == null) {
                        return;
                    }
                    // A new pick replaces any earlier unsaved pick.
                    addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("localFile");
                    if (addFileInfoBean != null) {
                        selectPlanFileText.setVisibility(View.GONE);
                        planFileLayout.setVisibility(View.VISIBLE);
                        String fileName = addFileInfoBean.getName();
                        long fileSize = addFileInfoBean.getSize();
                        // The icon follows the file extension; a .pdf gets the PDF icon and every
                        // other name gets the Word icon.
                        if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                            planFileTypeImage.setImageResource(R.drawable.ic_docx);
                        } else if (fileName.endsWith(".pdf")) {
                            planFileTypeImage.setImageResource(R.drawable.ic_pdf);
                        } else {
                            planFileTypeImage.setImageResource(R.drawable.ic_docx);
                        }
                        planFileNameText.setText(addFileInfoBean.getName());
                        // File time is given in seconds
                        planFileInfoText.setText(FileUtils.ShowLongFileSize(fileSize) + " " + DateTimeUtils.dateToStr(Long.parseLong(addFileInfoBean.getTime()) * 1000, "yyyy-MM-dd"));
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (mediaList != null && mediaList.size() > 0) {
                        // In replace mode, only the first picked image is used.
                        if (selectPosition >= 0) {
                            noteImageBeans.get(selectPosition).setFilePath(mediaList.get(0).getPath());
                            noteImageAdapter.notifyDataSetChanged();
                        } else {
                            for (LocalMedia media : mediaList) {
                                NoteImageBean noteImageBean = new NoteImageBean();
                                noteImageBean.setFilePath(media.getPath());
                                noteImageBeans.add(noteImageBean);
                            }
                            noteImageAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case SELECT_LOCAL_PIC_REQUEST:
                    if (data == null) {
                        return;
                    }
                    // The pictures screen returns its selection as a JSON array of path strings,
                    // parsed here into a list.
                    List<String> picList = (List<String>) JsonConvert.analysisJson(data.getStringExtra("filePaths"), new TypeToken<List<String>>() {
                    }.getType());
                    if (picList == null) {
                        return;
                    }
                    if (selectPosition >= 0) {
                        // Replace mode again takes only the first path.
                        noteImageBeans.get(selectPosition).setFilePath(picList.get(0));
                        noteImageAdapter.notifyDataSetChanged();
                    } else {
                        for (String s : picList) {
                            NoteImageBean noteImageBean = new NoteImageBean();
                            noteImageBean.setFilePath(s);
                            noteImageBeans.add(noteImageBean);
                        }
                        noteImageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Last step of a save, reached once every attachment has an id.
     */
    private void submitPlanData() {
        String planTitle = planTitleEditText.getText().toString();
        String planContent = planContentEditText.getText().toString();
        if (TextUtils.isEmpty(planContent)) {
            planContent = "";
        }
        editPlan(planTitle, planContent);
    }

    // Images already on the server (http paths) are reused by id; local ones are uploaded
    private void uploadImage() {
        // A server image needs no upload, so its stored id is added and the chain moves on at
        // once; a local image is encoded and continues in fileToBase64Suc.
        if (noteImageBeans.get(uploadImageIndex).getFilePath().startsWith("http")) {
            PlanFileBean planFileBean = new PlanFileBean();
            planFileBean.setFileType(1);
            planFileBean.setFileId(noteImageBeans.get(uploadImageIndex).getFileId());
            planFileBeans.add(planFileBean);
            uploadImageIndex++;
            if (uploadImageIndex < noteImageBeans.size()) {
                // This recursion runs through consecutive server images synchronously until a
                // local image or the end is reached.
                uploadImage();
            } else {
                submitPlanData();
            }
        } else {
            FileUtils.fileToBase64(noteImageBeans.get(uploadImageIndex).getFilePath(), this);
        }
    }

    /**
     * Builds one upload request for the whole file. For example, a 45 MB file gives 45 / 20 = 2
     * with a remainder, so totalPart is 3, while exactly 40 MB gives 2. The request itself is sent
     * as part 1, with partSize equal to the full file size and the full Base64 content. The result
     * arrives in uploadPartSuc or OnFail.
     */
    private void uploadFile(String filePath, String base64Code) {
        showProgress();
        // With no slash in the path, lastIndexOf returns -1, so the whole path becomes the name.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        File file = new File(filePath);
        long fileSize = file.length();
        long partSize = 20 * 1024 * 1024;
        // Number of 20 MB parts, rounded up
        int partNumber = (int) (fileSize % partSize == 0 ? (fileSize / partSize) : (fileSize / partSize + 1));
        // An MD5 of the file contents is sent with the upload as mD5.
        String md5 = MD5Utils.getMD5(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("partSize", fileSize);
        map.put("partNumber", 1);
        map.put("totalSize", fileSize);
        map.put("totalPart", partNumber);
        map.put("mD5", md5);
        map.put("fileType", uploadType);
        map.put("displayName", fileName);
        map.put("fileName", fileName);
        map.put("fileBase64", base64Code);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    @Override
    public void fileToBase64Suc(String base64Code) {
        // The progress indicator is dismissed here and shown again by uploadFile.
        dismissProgress();
        if (!TextUtils.isEmpty(base64Code)) {
            if (uploadType == UPLOAD_FILE) {
                uploadFile(addFileInfoBean.getPath(), base64Code);
            } else {
                uploadFile(noteImageBeans.get(uploadImageIndex).getFilePath(), base64Code);
            }
        }
    }

    @Override
    public void fileToBase64Fail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void uploadPartSuc(UploadPartBean bean) {
        dismissProgress();
        if (bean != null) {
            if (uploadType == UPLOAD_FILE) {
                PlanFileBean planFileBean = new PlanFileBean();
                planFileBean.setFileId(bean.getFileID());
                planFileBean.setFileType(2);
                planFileBeans.add(planFileBean);
                if (noteImageBeans.size() > 0) {
                    uploadType = UPLOAD_IMAGE;
                    uploadImageIndex = 0;
                    uploadImage();
                } else {
                    submitPlanData();
                }
            } else if (uploadType == UPLOAD_IMAGE) {
                PlanFileBean planFileBean = new PlanFileBean();
                planFileBean.setFileId(bean.getFileID());
                planFileBean.setFileType(1);
                planFileBeans.add(planFileBean);
                uploadImageIndex++;
                if (uploadImageIndex < noteImageBeans.size()) {
                    uploadImage();
                } else {
                    submitPlanData();
                }
            }
        }
    }

    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onPlanFileWaySelected(int type) {
        if (type == 1011) {
            Intent intent = new Intent(this, SelectLocalFileActivity.class);
            startActivityForResult(intent, SELECT_LOCAL_FILE_REQUEST);
        } else if (type == 1010) {
            Intent intent = new Intent(this, ManageDocActivity.class);
            intent.putExtra("businessType", SELECT_DOC_REQUEST);
            startActivityForResult(intent, SELECT_DOC_REQUEST);
        } else if (type == 1012) {
            if (selectPosition >= 0) {
                Intent intent = new Intent(this, ManagePicturesActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("maxSelect", 1);
                startActivityForResult(intent, SELECT_LOCAL_PIC_REQUEST);
            } else {
                // When the count reaches zero, this branch shows a toast instead of opening the
                // picker.
                int canSelectCount = 9 - noteImageBeans.size();
                if (canSelectCount > 0) {
                    Intent intent = new Intent(this, ManagePicturesActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("maxSelect", canSelectCount);
                    startActivityForResult(intent, SELECT_LOCAL_PIC_REQUEST);
                } else {
                    ToastUtils.showToasty("最多能选择9张图片");
                }
            }
        } else if (type == 1013) {
            if (selectPosition >= 0) {
                PictureSelectorConfig.selectMultipleImages(this, 1);
            } else {
                int canSelectCount = 9 - noteImageBeans.size();
                if (canSelectCount == 0) {
                    ToastUtils.showToasty("最多能选择9张图片");
                    return;
                } else {
                    PictureSelectorConfig.selectMultipleImages(this, canSelectCount);
                }
            }
        }
    }

    @Override
    public void getPlanDetailSuc(UndoDetailBean bean) {
        dismissProgress();
        if (bean != null) {
            planDate = bean.getWorkTime();
            planTitleEditText.setText(bean.getWorkTitle());
            planContentEditText.setText(bean.getWorkContent());
            // A workTime of 0 or less leaves the date text empty.
            if (planDate > 0) {
                planDateText.setText(DateTimeUtils.dateToStr(planDate, "yyyy-MM-dd HH:mm"));
            }
            List<UndoDetailBean.ImageAnnexBean> imageAnnexBeans = bean.getImageList();
            if (imageAnnexBeans != null && imageAnnexBeans.size() > 0) {
                for (UndoDetailBean.ImageAnnexBean imageAnnexBean : imageAnnexBeans) {
                    NoteImageBean noteImageBean = new NoteImageBean();
                    noteImageBean.setFilePath(imageAnnexBean.getPath());
                    noteImageBean.setFileId(imageAnnexBean.getFileId());
                    noteImageBeans.add(noteImageBean);
                    noteImageAdapter.notifyDataSetChanged();
                }
            }
            fileInfoBean = bean.getFileInfo();
            if (fileInfoBean != null) {
                planFileLayout.setVisibility(View.VISIBLE);
                deletePlanFileImage.setVisibility(View.VISIBLE);
                selectPlanFileText.setVisibility(View.GONE);
                String fileName = fileInfoBean.getFileName();
                String fileSize = fileInfoBean.getFileSizeStr();
                if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                    planFileTypeImage.setImageResource(R.drawable.ic_docx);
                } else if (fileName.endsWith(".pdf")) {
                    planFileTypeImage.setImageResource(R.drawable.ic_pdf);
                } else {
                    planFileTypeImage.setImageResource(R.drawable.ic_docx);
                }
                planFileNameText.setText(fileName);
                // The date shown next to a server attachment is the plan's workTime, not the
                // file's own time.
                planFileInfoText.setText(fileSize + " " + DateTimeUtils.dateToStr(planDate, "yyyy-MM-dd"));
            } else {
                planFileLayout.setVisibility(View.GONE);
                deletePlanFileImage.setVisibility(View.GONE);
                selectPlanFileText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void editPlanSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new RefreshUndoEvent());
        finish();
    }

    @Override
    public void finishPlanSuc(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
        EventBus.getDefault().post(new RefreshUndoEvent());
        finish();
    }

    @Override
    public void onDialogConfirmed() {
        // Both the server attachment and any newly picked file are dropped, so a save without a
        // new pick sends no attachment entry.
        fileInfoBean = null;
        addFileInfoBean = null;
        // The picker link comes back so that a new document can be chosen.
        planFileLayout.setVisibility(View.GONE);
        selectPlanFileText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogCancel() {

    }
}
