/*
 * Shows one to-do item read-only and lets the user finish or delete it. start puts the item id and
 * state into the intent; initView reads them, sets the title and locks the fields, and onResume
 * fetches the detail through UndoPresenter each time the screen comes back. The presenter answers
 * through getPlanDetailSuc, finishPlanSuc, deletePlanSuc or OnFail, and getPlanDetailSuc fills in
 * the text, the image row and the attached file. The delete and finish buttons share one
 * confirmation dialog, and its type is held in dialogType until onDialogConfirmed sends the
 * matching request. On success a RefreshUndoEvent is posted and the activity closes.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.NoteImageAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.undo.OnlineImageBean;
import com.fenbefen.QianBH.bean.undo.UndoDetailBean;
import com.fenbefen.QianBH.bean.worktop.NoteImageBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.RefreshUndoEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.undoList.presenter.UndoPresenter;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.DeletePlanInterface;
import com.fenbefen.QianBH.mvp.undoList.view.interfaces.UndoDetailInterface;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewCollectionFileActivity;
import com.fenbefen.QianBH.utils.DateTimeUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UndoDetailActivity extends BaseActivity implements View.OnClickListener, UndoDetailInterface, DeletePlanInterface,
        TitleRightClickListener, CommonDialogListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Filled by UndoDetailActivity_MembersInjector; the detail, finish and delete requests all go
     * through it.
     */
    @Inject
    UndoPresenter undoPresenter;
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
    @BindView(R.id.add_plan_pic_image)
    ImageView addPlanPicImage;
    @BindView(R.id.delete_plan_file_image)
    ImageView deletePlanFileImage;
    @BindView(R.id.plan_file_name_text)
    TextView planFileNameText;
    @BindView(R.id.plan_file_info_text)
    TextView planFileInfoText;
    @BindView(R.id.confirm_edit_plan_button)
    Button confirmEditPlanButton;
    @BindView(R.id.delete_plan_button)
    Button deletePlanButton;
    @BindView(R.id.finish_plan_button)
    Button finishPlanButton;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.plan_file_parent_layout)
    LinearLayout planFileParentLayout;
    @BindView(R.id.plan_image_parent_layout)
    LinearLayout planImageParentLayout;
    /**
     * Backing list shared with noteImageAdapter: getPlanDetailSuc clears and refills this same
     * instance and then notifies the adapter, so replacing the reference would cut it off from the
     * adapter.
     */
    private List<NoteImageBean> noteImageBeans;
    /**
     * Built on the first image tap after each detail load, then reused by later taps.
     */
    private List<OnlineImageBean> onlineImageBeans;
    private NoteImageAdapter noteImageAdapter;
    /**
     * Item id from the intent. 0 is the default when the extra is missing and counts as no item,
     * so onResume, the title button and the delete and finish buttons then do nothing.
     */
    private int planId;
    /**
     * State from the intent. It picks the title and is passed on to EditPlanActivity;
     * getPlanDetailSuc reads the server's status into a local variable and does not update this
     * field.
     */
    private int planState;
    private CommonDialog commonDialog;
    /**
     * Which action the shared dialog is confirming, FINISH_TYPE or DELETE_TYPE; showCommonDialog
     * sets it and onDialogConfirmed reads it.
     */
    private int dialogType;
    /**
     * Last detail response, null until the first load succeeds; onClick reads its file id and
     * token to open the file preview.
     */
    private UndoDetailBean undoDetailBean;
    /**
     * Item time from the response. It is shown with minutes in planDateText and, as a date only,
     * after the attached file's size.
     */
    private long planDate;
    /**
     * Dialog type codes. They are only compared with each other in showCommonDialog and
     * onDialogConfirmed, so any two distinct values work.
     */
    public static final int FINISH_TYPE = 202;
    public static final int DELETE_TYPE = 303;

    // 0-逾期待办事项,1-未完成待办事项,2-已完成待办事项
    public static final int OVERDUE_PLAN = 0;
    public static final int UNACCOMPLISHED_PLAN = 1;
    public static final int COMPLETED_PLAN = 2;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void start(Context from, int planId, int planState) {
        Intent intent = new Intent(from, UndoDetailActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("planState", planState);
        from.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_undo_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        planId = getIntent().getIntExtra("planId", 0);
        planState = getIntent().getIntExtra("planState", 0);

        // Only 1 and 2 get their own titles; 0, which is also the default when the extra is
        // missing, and any other value get the title for state 0. All three add the same
        // right-hand edit button, handled by rightTitleClick.
        if (planState == 1) {
            setTitleLayout("待办事项", "编辑", this);
        } else if (planState == 2) {
            setTitleLayout("已完成事项", "编辑", this);
        } else {
            setTitleLayout("逾期待办事项", "编辑", this);
        }

        // Registers this activity for the three ids that onClick switches on.
        rxClickById(R.id.delete_plan_button, this);
        rxClickById(R.id.finish_plan_button, this);
        rxClickById(R.id.plan_file_parent_layout, this);

        // The screen is read-only: the text fields are disabled, the date area is not clickable,
        // the add-image icon and the confirm button are hidden, and editing happens in
        // EditPlanActivity instead.
        planTitleEditText.setEnabled(false);
        planContentEditText.setEnabled(false);
        selectDateLayout.setClickable(false);
        addPlanPicImage.setVisibility(View.GONE);
        confirmEditPlanButton.setVisibility(View.GONE);
        deletePlanButton.setVisibility(View.VISIBLE);
        finishPlanButton.setVisibility(View.VISIBLE);

        initImageRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of once in initView reloads the item after the user returns from
        // EditPlanActivity, so edits made there show up.
        if (planId != 0) {
            getPlanDetail();
        }
    }

    @Override
    public void rightTitleClick() {
        // The title button opens the edit screen only once a real id is known.
        if (planId != 0) {
            EditPlanActivity.start(this, planId, planState);
        }
    }

    /**
     * Puts the id under key workId in the request bean's data map and sends the bean as JSON. The
     * answer arrives in getPlanDetailSuc or OnFail, and both dismiss the progress shown here.
     */
    private void getPlanDetail() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workId", planId);
        requestBean.setData(map);
        undoPresenter.getPlanDetail(" https://api.example:9003/api/UserWork/GetWorkInfoById", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Takes a list because the request carries the ids under workIds; this screen always passes a
     * single id from onDialogConfirmed.
     */
    private void finishPlan(List<Integer> finishPlanIdList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workIds", finishPlanIdList);
        requestBean.setData(map);
        undoPresenter.finishPlan(" https://api.example:9003/api/UserWork/CompleteWorkStatus", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Same shape as finishPlan, but the list goes under workIdList and success arrives in
     * deletePlanSuc.
     */
    private void deletePlans(List<Integer> deletePlanIdList) {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("workIdList", deletePlanIdList);
        requestBean.setData(map);
        undoPresenter.deletePlan(" https://api.example:9003/api/UserWork/DeleteWorkingMultiple", CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Picks the type icon from the file name's ending: .doc and .docx use the docx icon and .pdf
     * the pdf icon, and any other name, say notes.txt, also gets the docx icon. The info line
     * joins the size text with planDate as yyyy-MM-dd, so planDate must already hold the current
     * response's time; getPlanDetailSuc sets it before calling here.
     */
    private void setPlanFileShow(UndoDetailBean.FileInfoBean fileInfoBean) {
        if (fileInfoBean != null) {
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
            planFileInfoText.setText(fileSize + " " + DateTimeUtils.dateToStr(planDate, "yyyy-MM-dd"));
        }
    }

    /**
     * Builds the dialog on first use and reuses it afterwards. dialogType is stored first, so when
     * the dialog's listener later calls onDialogConfirmed it sends the right request.
     */
    private void showCommonDialog(int type) {
        dialogType = type;

        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);

            // Window settings are applied only when the dialog is first built, and the reused
            // dialog keeps them: centered, full screen width, content height, with an empty
            // BitmapDrawable as the background.
            Window window = commonDialog.getWindow();
            // 此处可以设置dialog显示的位置
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }

        // The text is set on every call, after show, because one dialog serves both delete and
        // finish.
        if (type == DELETE_TYPE) {
            commonDialog.setContent("温馨提示", "是否删除待办事项?", "取消", "确认删除");
        } else if (type == FINISH_TYPE) {
            commonDialog.setContent("温馨提示", "是否完成待办事项?", "取消", "确认完成");
        }
    }

    /**
     * A StaggeredGridLayoutManager with one span and HORIZONTAL orientation lays the images out as
     * a single sideways-scrolling row; child clicks in the adapter go to onItemChildClick.
     */
    private void initImageRecycler() {
        noteImageBeans = new ArrayList<>();
        noteImageAdapter = new NoteImageAdapter(R.layout.adapter_plan_image, noteImageBeans);
        noteImageAdapter.openLoadAnimation(1);
        noteImageAdapter.setCheckMode(false);
        noteImageAdapter.setCanInsert(true);
        noteImageAdapter.setOnItemChildClickListener(this);
        planPicRecycler.setAdapter(noteImageAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        planPicRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Copies each image's path, file id and token into onlineImageBeans, keeps that list for later
     * taps and returns it as JSON. With no images it returns an empty string and leaves
     * onlineImageBeans as it was.
     */
    private String getImageJsons() {
        if (noteImageBeans != null && noteImageBeans.size() > 0) {
            onlineImageBeans = new ArrayList<>();
            onlineImageBeans.clear();

            for (NoteImageBean bean : noteImageBeans) {
                OnlineImageBean onlineImageBean = new OnlineImageBean();
                onlineImageBean.setImageUrl(bean.getFilePath());
                onlineImageBean.setImageId(bean.getFileId());
                onlineImageBean.setImageToken(bean.getToken());
                onlineImageBeans.add(onlineImageBean);
            }
            return JsonConvert.GsonString(onlineImageBeans);
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_plan_button:
                if (planId != 0) {
                    showCommonDialog(DELETE_TYPE);
                }
                break;
            case R.id.finish_plan_button:
                if (planId != 0) {
                    showCommonDialog(FINISH_TYPE);
                }
                break;
            // Opening the attachment first asks for the external storage write permission. The
            // preview starts only if that is granted and a detail has loaded, and it uses the file
            // id and token from that detail.
            case R.id.plan_file_parent_layout:
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean isGranted) {
                        if (isGranted && undoDetailBean != null) {
                            PreviewCollectionFileActivity.start(UndoDetailActivity.this, 0,
                                    undoDetailBean.getFileInfo().getFileId(),
                                    undoDetailBean.getFileInfo().getToken(),
                                    null);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Shared failure callback for the detail, finish and delete requests: it hides the progress
     * and shows the given message.
     */
    @Override
    public void OnFail(String message) {
        dismissProgress();
        Toasty.normal(this, message).show();
    }

    @Override
    public void getPlanDetailSuc(UndoDetailBean responseBean) {
        dismissProgress();

        if (responseBean != null) {
            this.undoDetailBean = responseBean;
            planDate = responseBean.getWorkTime();
            planTitleEditText.setText(responseBean.getWorkTitle());
            planContentEditText.setText(responseBean.getWorkContent());

            // A time of 0 or less leaves the date text as it was.
            if (planDate > 0) {
                planDateText.setText(DateTimeUtils.dateToStr(planDate, "yyyy-MM-dd HH:mm"));
            }

            // Delete stays visible in every case; finish shows only when the item is not overdue
            // and its status is 1. For example, isBeOver false with status 2 hides finish, and
            // isBeOver true hides it whatever the status.
            boolean isOverdue = responseBean.isIsBeOver();
            int planState = responseBean.getWorkStatus();
            if (isOverdue) {
                deletePlanButton.setVisibility(View.VISIBLE);
                finishPlanButton.setVisibility(View.GONE);
            } else {
                deletePlanButton.setVisibility(View.VISIBLE);
                if (planState != 1) {
                    finishPlanButton.setVisibility(View.GONE);
                } else {
                    finishPlanButton.setVisibility(View.VISIBLE);
                }
            }

            // The image row is shown only when the response has images. Refilling clears the old
            // list and drops the cached onlineImageBeans, so the next image tap rebuilds it from
            // the new images.
            List<UndoDetailBean.ImageAnnexBean> imageAnnexBeans = responseBean.getImageList();
            if (imageAnnexBeans != null && imageAnnexBeans.size() > 0) {
                planImageParentLayout.setVisibility(View.VISIBLE);
                noteImageBeans.clear();
                onlineImageBeans = null;
                for (UndoDetailBean.ImageAnnexBean imageAnnexBean : imageAnnexBeans) {
                    NoteImageBean noteImageBean = new NoteImageBean();
                    noteImageBean.setFilePath(imageAnnexBean.getImagePath());
                    noteImageBean.setFileId(imageAnnexBean.getFileId());
                    noteImageBean.setToken(imageAnnexBean.getToken());
                    noteImageBeans.add(noteImageBean);
                }
                noteImageAdapter.notifyDataSetChanged();
            } else {
                planImageParentLayout.setVisibility(View.GONE);
            }

            // An attachment is shown in view mode, with the remove icon and the select-file prompt
            // hidden.
            UndoDetailBean.FileInfoBean fileInfoBean = responseBean.getFileInfo();
            if (fileInfoBean != null) {
                planFileParentLayout.setVisibility(View.VISIBLE);
                planFileLayout.setVisibility(View.VISIBLE);
                deletePlanFileImage.setVisibility(View.GONE);
                selectPlanFileText.setVisibility(View.GONE);
                setPlanFileShow(fileInfoBean);
            } else {
                planFileParentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts RefreshUndoEvent on the default EventBus so subscribers can reload, then closes this
     * screen.
     */
    @Override
    public void finishPlanSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        EventBus.getDefault().post(new RefreshUndoEvent());
        finish();
    }

    /**
     * Ends a delete the same way finishPlanSuc ends a finish.
     */
    @Override
    public void deletePlanSuc(String message) {
        dismissProgress();
        ToastUtils.showToasty(message);
        EventBus.getDefault().post(new RefreshUndoEvent());
        finish();
    }

    /**
     * Wraps the single planId in a list for the list-based requests; a dialogType other than the
     * two codes sends nothing.
     */
    @Override
    public void onDialogConfirmed() {
        List<Integer> planIdList = new ArrayList<>();
        planIdList.add(planId);
        if (dialogType == FINISH_TYPE) {
            finishPlan(planIdList);
        } else if (dialogType == DELETE_TYPE) {
            deletePlans(planIdList);
        }
    }

    @Override
    public void onDialogCancel() {

    }

    /**
     * Any image tap opens the viewer with the whole image list as JSON, not just the tapped
     * position. The first tap after a load builds that list through getImageJsons, and later taps
     * reuse it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.note_image:
                if (onlineImageBeans == null) {
                    PreOnlineImagesActivity.start(this, getImageJsons());
                } else {
                    PreOnlineImagesActivity.start(this, JsonConvert.GsonString(onlineImageBeans));
                }
                break;
            default:
                break;
        }
    }
}
