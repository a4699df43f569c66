/*
 * Collects up to 10 main contract files and up to 6 attachment files for a chosen signing subject,
 * then passes them on to SubmitSignInfoActivity. A file chosen on another screen arrives as an
 * AddFileBean, through the start intent or a CompleteSelectFileEvent, and startUpload routes it.
 * Type 1 files are read as Base64 and uploaded; main files that are not PDFs are then converted
 * through the presenter; the rest are added at once. The file being processed lives in
 * currentAddFileBean, contractFileBean and selectContractFile, so one file is handled at a time.
 * Each display list (contractFileBeans, appendFileBeans) is kept index-aligned with its data list
 * (mainFiles, appendFiles), so deletes remove the same position from both.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.Manifest;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.AddFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.ConvertPdfResult;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.SelectionBean;
import com.fenbefen.QianBH.bean.UserSubBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.ContractFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData2;
import com.fenbefen.QianBH.bean.worktop.PreLaunchContractData;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.TemporaryStorageConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CompleteSelectFileEvent;
import com.fenbefen.QianBH.listener.CommonDialogListener;
import com.fenbefen.QianBH.listener.FileToBase64Listener;
import com.fenbefen.QianBH.listener.OnSelectionClickListener;
import com.fenbefen.QianBH.listener.PermissionListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.ConvertPdfInterface;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.UserSubInterface;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreviewParamTemplateActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectFileHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectImageHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectTemplateHomepageActivity;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.MD5Utils;
import com.fenbefen.QianBH.utils.SharedPrefUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartBean;
import com.fenbefen.QianBH.utils.imageUtil.UploadPartListener;
import com.fenbefen.QianBH.utils.imageUtil.UploadUtil;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleChooseDialog;
import com.fenbefen.QianBH.views.dialog.SubjectsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiLaunchContractActivity extends BaseActivity implements View.OnClickListener, UserSubInterface,
        ConvertPdfInterface, SubjectsDialog.SubjectSelectedListener, CommonDialogListener, OnSelectionClickListener, UploadPartListener, FileToBase64Listener {

    /**
     * Injected in injectActivity; loads subjects and converts files to PDF, reporting back through
     * this activity's UserSubInterface and ConvertPdfInterface callbacks.
     */
    @Inject
    CommonPresenter commonPresenter;
    @BindView(R.id.available_sign_number_text)
    TextView availableSignNumberText;

    @BindView(R.id.selected_subject_name_text)
    TextView selectedSubjectNameText;

    @BindView(R.id.go_charge_text)
    TextView goChargeText;

    @BindView(R.id.contract_file_recycler)
    RecyclerView contractFileRecycler;

    @BindView(R.id.contract_file_count_text)
    TextView contractFileCountText;

    @BindView(R.id.append_file_count_text)
    TextView appendFileCountText;

    @BindView(R.id.contract_append_file_recycler)
    RecyclerView contractAppendFileRecycler;

    private AddFileAdapter contractFileAdapter;
    /**
     * Backs the main-file grid's adapter; its entry at index i describes the same file as
     * mainFiles at index i.
     */
    private List<AddFileBean> contractFileBeans;
    /**
     * Server-side descriptors of the main files that are sent on when the next button is pressed;
     * the number of entries here decides whether the user may proceed.
     */
    private List<ContractFileBean> mainFiles;
    private List<FileBean> appendFiles;
    /**
     * Taken from the selected subject in onSubjectSelected; when it is 0 the next button opens the
     * recharge dialog instead of continuing.
     */
    private int availableSignNum;

    private AddFileAdapter appendFileAdapter;
    private List<AddFileBean> appendFileBeans;

    /**
     * Option rows for the selection dialog; their order fixes the positions onSelectionClicked
     * switches on.
     */
    private List<SelectionBean> selectionBeans;

    private List<UserSubBean> subBeans;
    private SubjectsDialog subjectsDialog;
    /**
     * Index into subBeans of the current subject; it starts at 0 and is set from getSelectSub once
     * subjects arrive.
     */
    private int selectPosition;
    /**
     * Upload-side record of the file in progress, created fresh by startUpload and finished by
     * convert, convertPdfSuc or uploadPartSuc before it joins mainFiles.
     */
    private ContractFileBean contractFileBean;
    private CommonDialog commonDialog;
    private SingleChooseDialog singleChooseDialog;
    /**
     * Chooses which grid the file in progress joins; each footer click sets it, and the default
     * true sends a file from the start intent to the main grid.
     */
    private boolean selectContractFile = true;
    private AddFileBean currentAddFileBean;
    /**
     * Preferred subject id taken from the intent; getSelectSub looks for it when the subject list
     * arrives.
     */
    private int currentEid;
    /**
     * Prefilled launch data, or null; it is forwarded to SubmitSignInfoActivity and decides the
     * last flag passed to the template preview.
     */
    private LaunchContractData2 launchContractData2;

    /**
     * Opens the screen with one file already chosen; initView processes it at once as a main file.
     */
    public static void start(Context context, AddFileBean addFileBean) {
        Intent starter = new Intent(context, MultiLaunchContractActivity.class);
        starter.putExtra("addFileBean", addFileBean);
        context.startActivity(starter);
    }

    /**
     * Opens the screen prefilled with the main files, attachments and subject eid of existing
     * launch data.
     */
    public static void start(Context context, LaunchContractData2 launchContractData) {
        Intent starter = new Intent(context, MultiLaunchContractActivity.class);
        starter.putExtra("launchContractData2", launchContractData);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_luanch_contract;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so completed file selections reach
        // onCompleteSelectFile only while this screen exists.
        EventBus.getDefault().register(this);
        setTitleLayout("新建签约");
        subBeans = new ArrayList<>();
        mainFiles = new ArrayList<>();
        appendFiles = new ArrayList<>();
        initSelectionData(true);
        rxClickById(R.id.go_charge_text, this);
        rxClickById(R.id.next_text, this);
        rxClickById(R.id.selected_subject_name_text, this);
        // Both grids must be built before the intent is handled below, because startUpload and
        // initMainFiles add to lists these calls create.
        initContractFileRecycler();
        initContractAppendFileRecycler();
        // Asynchronous; the matching subject is selected later in getUserSubsSuc using currentEid.
        getSubjects();
        currentAddFileBean = (AddFileBean) getIntent().getSerializableExtra("addFileBean");
        launchContractData2 = (LaunchContractData2) getIntent().getSerializableExtra("launchContractData2");
        if (currentAddFileBean != null){
            LogUtil.LogDebug("onCompleteSelectFile currentAddFileBean=" + JsonConvert.GsonString(currentAddFileBean));
            // The file's EId becomes the preferred subject, so getSelectSub picks the subject
            // whose subId matches it.
            currentEid = currentAddFileBean.getEId();
            startUpload();
        }
        if (launchContractData2 != null){
            currentEid = launchContractData2.getSubjectEid();
            List<ContractFileBean> mainFileList = launchContractData2.getMainFileList();
            List<FileBean> appendFileList = launchContractData2.getAttachmentList();
            // The data lists are filled directly while initMainFiles and initAppendFiles build one
            // display bean per entry in the same order, which keeps the indexes aligned.
            if (mainFileList != null) mainFiles.addAll(mainFileList);
            if (appendFileList != null) appendFiles.addAll(appendFileList);
            initMainFiles(mainFileList);
            initAppendFiles(appendFileList);
        }
    }

    /**
     * Turns each prefilled ContractFileBean into a display bean, copying the source id and type,
     * the original files and the PDF name, id and token. A file with a non-empty form list is
     * marked as param, so tapping it opens the template preview instead of the file preview. A
     * null or empty list changes nothing, including the count text.
     */
    private void initMainFiles(List<ContractFileBean> mainFileList) {
        if (mainFileList != null && mainFileList.size() > 0){
            for(int j = 0; j < mainFileList.size(); j++){
                ContractFileBean contractFileBean = mainFileList.get(j);
                AddFileBean mainFileBean = new AddFileBean();
                mainFileBean.setSourceId(contractFileBean.getFileSourceID());
                mainFileBean.setFileType(contractFileBean.getFileSource());
                mainFileBean.setOriginalFiles(contractFileBean.getOriginFileList());
                mainFileBean.setFileName(contractFileBean.getPdfFile().getFileName());
                mainFileBean.setPdfId(contractFileBean.getPdfFile().getId());
                mainFileBean.setPdfToken(contractFileBean.getPdfFile().getToken());
                if (contractFileBean.getFormList() != null && contractFileBean.getFormList().size() > 0){
                    mainFileBean.setFormList(contractFileBean.getFormList());
                    mainFileBean.setParam(true);
                }else {
                    mainFileBean.setParam(false);
                }
                contractFileBeans.add(mainFileBean);
            }
            // Count shown as current over the limit, e.g. three files give "3 / 10".
            contractFileCountText.setText(contractFileBeans.size() + " / 10");
            contractFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds display beans for prefilled attachments with file type 4 and isParam false, so
     * tapping one always opens PreLaunchFileActivity; a null or empty list leaves the grid and
     * count text untouched.
     */
    private void initAppendFiles(List<FileBean> appendFileList) {
        if (appendFileList != null && appendFileList.size() > 0){
            for(int k = 0; k < appendFileList.size(); k++){
                FileBean fileBean = appendFileList.get(k);
                AddFileBean appendFileBean = new AddFileBean();
                appendFileBean.setFileType(4);
                appendFileBean.setFilePath(fileBean.getFileUrl());
                appendFileBean.setFileName(fileBean.getFileName());
                appendFileBean.setPdfId(fileBean.getId());
                appendFileBean.setPdfToken(fileBean.getToken());
                appendFileBean.setParam(false);
                appendFileBeans.add(appendFileBean);
            }
            appendFileCountText.setText(appendFileBeans.size() + " / 6");
            appendFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a null event or an event without a bean is ignored, otherwise the
     * file joins the grid chosen by the last footer click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteSelectFile(CompleteSelectFileEvent completeSelectFileEvent) {
        if (completeSelectFileEvent == null){
            return;
        }
        currentAddFileBean = completeSelectFileEvent.getAddFileBean();
        if (currentAddFileBean == null){
            return;
        }
        LogUtil.LogDebug("onCompleteSelectFile currentAddFileBean=" + JsonConvert.GsonString(currentAddFileBean));
        startUpload();
    }

    /**
     * Rebuilds the option list in place; the template option, at position 2, is offered only when
     * showTemplate is true, which the main-file footer passes and the attachment footer does not.
     */
    private void initSelectionData(boolean showTemplate){
        if (null == selectionBeans) {
            selectionBeans = new ArrayList<>();
        }
        selectionBeans.clear();
        selectionBeans.add(new SelectionBean("选择文档"));
        selectionBeans.add(new SelectionBean("选择图片"));
        if (showTemplate){
            selectionBeans.add(new SelectionBean("选择模板"));
        }
    }

    /**
     * The grid's footer works as the add button. It refuses once 10 display items exist; otherwise
     * it marks the next file as a main file and asks for the storage permission. The selection
     * dialog opens only if the permission is granted. The grid has 3 columns with 10 spacing and
     * no edge spacing.
     */
    private void initContractFileRecycler() {
        contractFileBeans = new ArrayList<>();
        contractFileAdapter = new AddFileAdapter(R.layout.adapter_add_file, contractFileBeans);
        contractFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        contractFileAdapter.setOnItemClickListener(new FileClickListener(true));
        contractFileAdapter.setOnItemChildClickListener(new FileDeleteListener(true));
        contractFileAdapter.addFooterView(getFooterView(contractFileRecycler, v -> {
            if (contractFileBeans.size() == 10) {
                ToastUtils.showToasty("最多选择10份合同文件");
            }else{
                selectContractFile = true;
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean granted) {
                        if (granted) {
                            initSelectionData(true);
                            showSelectionDialog();
                        }
                    }
                });
            }
        }));
        contractFileRecycler.setAdapter(contractFileAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        contractFileRecycler.setLayoutManager(gridLayoutManager);
        contractFileRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    /**
     * Same layout as the main-file grid, but the footer stops at 6 items, marks the next file as
     * an attachment, and leaves the template option out.
     */
    private void initContractAppendFileRecycler() {
        appendFileBeans = new ArrayList<>();
        appendFileAdapter = new AddFileAdapter(R.layout.adapter_add_file, appendFileBeans);
        appendFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        appendFileAdapter.setOnItemClickListener(new FileClickListener(false));
        appendFileAdapter.setOnItemChildClickListener(new FileDeleteListener(false));
        appendFileAdapter.addFooterView(getFooterView(contractAppendFileRecycler, v -> {
            if (appendFileBeans.size() == 6) {
                ToastUtils.showToasty("最多选择6份附属文件");
            }else{
                selectContractFile = false;
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionListener() {
                    @Override
                    public void permissionResult(View view, boolean granted) {
                        if (granted) {
                            initSelectionData(false);
                            showSelectionDialog();
                        }
                    }
                });
            }
        }));
        contractAppendFileRecycler.setAdapter(appendFileAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        contractAppendFileRecycler.setLayoutManager(gridLayoutManager);
        contractAppendFileRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    /**
     * Inflates the add-file footer against the grid's parent for layout params without attaching
     * it. It sizes the footer to one third of the screen width minus 30 dp, at 120 dp tall. For
     * example, on a 1080 px screen where 30 dp is 90 px, realWidth is 990 and each footer is 330
     * px wide.
     */
    private View getFooterView(RecyclerView parent, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_add_file, (ViewGroup) parent.getParent(), false);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int width = point.x;
        int realWidth = width - CommonTool.dp2px(this, 30);
        view.setLayoutParams(new LinearLayout.LayoutParams(realWidth / 3, CommonTool.dp2px(this, 120)));
        view.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Built once and reused. On first show it is anchored at the top of the screen, full width,
     * undimmed, with y set just below the subject name's on-screen position. Every call refills it
     * with the current subBeans.
     */
    private void showSubDialog() {
        if (subjectsDialog == null) {
            subjectsDialog = new SubjectsDialog(this);
            subjectsDialog.setCanceledOnTouchOutside(true);
            subjectsDialog.setCancelable(true);
            subjectsDialog.show();
            subjectsDialog.setSubjectSelectedListener(this);
            Window window = subjectsDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            int[] location = new int[2];
            selectedSubjectNameText.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // place the dialog just below the subject name
            params.y = y + CommonTool.dp2px(this, 15);
            window.setAttributes(params);
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            subjectsDialog.show();
        }
        subjectsDialog.setUserSubs(subBeans);
    }

    /**
     * The progress shown here is dismissed in getUserSubsSuc or OnFail; the request carries no
     * data.
     */
    private void getSubjects() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(null);
        commonPresenter.getUserSubjects(" https://api.example:9003/api/UserBaseInfo/GetUserSubjects", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Asks the server for a PDF of the given file id and access token; the result arrives in
     * convertPdfSuc, which appends the finished main file.
     */
    private void convertFileToPdf(int fileId, String accessToken) {
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("pdfFileType", 0);
        data.put("fileID", fileId);
        data.put("fileAccessToken", accessToken);
        requestBean.setData(data);
        commonPresenter.convertFileToPdf(" https://file.example:9005/api/File/ConvertToPDF", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Sends the whole file as part 1, with partSize equal to the full size and the Base64 text
     * inline; the result arrives in uploadPartSuc.
     */
    private void uploadImage(String fileBase64) {
        String imagePath = currentAddFileBean.getFilePath();
        // The name is the text after the last slash, e.g. "/a/b/c.jpg" gives "c.jpg"; a path with
        // no slash is kept whole, since lastIndexOf gives -1 and the substring starts at 0.
        String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        File image = new File(imagePath);
        long imageSize = image.length();
        int avgPartSize = 20 * 1024 * 1024;
        // totalPart is the size divided by 20 MB, rounded up: 40 MB gives 2 and 45 MB gives 3.
        int totalPart = (int) (imageSize % avgPartSize == 0 ? imageSize / avgPartSize : imageSize / avgPartSize + 1);
        String md5 = MD5Utils.getMD5(imagePath);
        Map<String, Object> data = new HashMap<>();
        data.put("partSize",imageSize);
        data.put("partNumber",1);
        data.put("totalSize",imageSize);
        data.put("totalPart",totalPart);
        data.put("mD5",md5);
        data.put("fileType",28);
        data.put("displayName",fileName);
        data.put("fileName",fileName);
        data.put("fileBase64",fileBase64);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(data);
        UploadUtil.uploadPartFile(JsonConvert.GsonString(requestBean), CommonConstant.TOKEN, this);
    }

    /**
     * Starts a new upload record from the chosen file and routes it by type. Type 1 is read
     * asynchronously as Base64 and continues in fileToBase64Suc and uploadPartSuc. Other main
     * files are converted to PDF from their first original file, or added at once when no
     * conversion is needed. Other attachments add their first original file unchanged. The
     * branches that call get(0) need getOriginalFiles to be non-empty.
     */
    private void startUpload() {
        contractFileBean = new ContractFileBean();
        contractFileBean.setFileSourceID(currentAddFileBean.getSourceId());
        contractFileBean.setFileSource(currentAddFileBean.getFileType());
        contractFileBean.setFormList(currentAddFileBean.getFormList());
        if (currentAddFileBean.getFileType() == 1) {
            FileUtils.fileToBase64(currentAddFileBean.getFilePath(), this);
        } else {
            if (selectContractFile) {
                if (needConvertToPdf()) {
                    contractFileBean.setOriginFileList(currentAddFileBean.getOriginalFiles());
                    convertFileToPdf(currentAddFileBean.getOriginalFiles().get(0).getId(), currentAddFileBean.getOriginalFiles().get(0).getToken());
                } else {
                    // No server round trip is needed here, so the file is finished and both
                    // aligned lists grow together right away.
                    convert();
                    mainFiles.add(contractFileBean);
                    contractFileBeans.add(currentAddFileBean);
                    contractFileAdapter.notifyDataSetChanged();
                    contractFileCountText.setText(contractFileBeans.size() + " / 10");
                }
            }else {
                appendFiles.add(currentAddFileBean.getOriginalFiles().get(0));
                appendFileBeans.add(currentAddFileBean);
                appendFileAdapter.notifyDataSetChanged();
                appendFileCountText.setText(appendFileBeans.size() + " / 6");
            }
        }
    }

    /**
     * Fills the upload record from PDF id, token and name already held on the display bean; it is
     * flagged as a param template only when the file type is 2 and the bean is marked as param.
     */
    private void convert() {
        FileBean fileBean = new FileBean();
        fileBean.setId(currentAddFileBean.getPdfId());
        fileBean.setToken(currentAddFileBean.getPdfToken());
        fileBean.setFileName(currentAddFileBean.getFileName());
        if(currentAddFileBean.getFileType() == 2 && currentAddFileBean.isParam()){
            contractFileBean.setParamTemplate(true);
        } else {
            contractFileBean.setParamTemplate(false);
        }
        contractFileBean.setPdfFile(fileBean);
        contractFileBean.setOriginFileList(currentAddFileBean.getOriginalFiles());
    }

    /**
     * Param files never need conversion; other files need it unless the name ends with ".pdf". The
     * check is case-sensitive, so "a.pdf" is kept as is and "a.PDF" is converted.
     */
    private boolean needConvertToPdf() {
        if(currentAddFileBean.isParam()){
            return  false;
        }else {
            return !currentAddFileBean.getFileName().endsWith(".pdf");
        }
    }

    /**
     * Built once and reused; the title, message and button texts are set again on every show, and
     * confirming leads to onDialogConfirmed.
     */
    private void showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
            commonDialog.setCommonDialogListener(this);
            Window window = commonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            commonDialog.show();
        }
        commonDialog.setContent("充值提醒", "合约份数不够，请充值", "不充值", "去充值");
    }

    /**
     * Built once and pinned to the bottom; each show reloads the options, so it always reflects
     * the latest initSelectionData call.
     */
    private void showSelectionDialog(){
        if (singleChooseDialog == null){
            singleChooseDialog = new SingleChooseDialog(this);
            singleChooseDialog.setCanceledOnTouchOutside(true);
            singleChooseDialog.setCancelable(true);
            singleChooseDialog.show();
            singleChooseDialog.setOnSelectionClickListener(this);
            Window window = singleChooseDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            singleChooseDialog.show();
        }
        singleChooseDialog.initData(selectionBeans);
    }

    /**
     * Positions follow the selectionBeans order: 0 opens document selection, 1 opens image
     * selection, and 2 opens template selection. Position 2 does nothing until subjects are
     * loaded. A subject with userType 2 passes its subId to template selection, userType 1 passes
     * 0, and any other type opens nothing.
     */
    @Override
    public void onSelectionClicked(int position) {
        if (position == 0){
            startActivity(new Intent(this, SelectFileHomepageActivity.class));
        }else if(position == 1){
            startActivity(new Intent(this, SelectImageHomepageActivity.class));
        }else if(position == 2 && subBeans.size() > 0){
            int userType = subBeans.get(selectPosition).getUserType();
            if (userType == 2){
                SelectTemplateHomepageActivity.start(this, subBeans.get(selectPosition).getSubId());
            }else if (userType == 1){
                SelectTemplateHomepageActivity.start(this, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_charge_text:
                // Opening the package screen also needs a non-empty token, here and in
                // onDialogConfirmed.
                if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
                    PackageActivity.start(this);
                }
                break;
            case R.id.next_text:
                // With no available signings the recharge dialog is shown and no file check is
                // made.
                if (availableSignNum == 0) {
                    showCommonDialog();
                } else {
                    if (mainFiles.size() == 0){
                        ToastUtils.showToasty("请至少上传一份文件");
                        return;
                    }
                    PreLaunchContractData preLaunchContractData = new PreLaunchContractData();
                    // For any userType other than 2 the eid sent on stays 0.
                    int subjectEid = 0;
                    if (subBeans.get(selectPosition).getUserType() == 2){
                        subjectEid = subBeans.get(selectPosition).getSubId();
                    }
                    // The contract is named after the first main file's display name.
                    String contractName = contractFileBeans.get(0).getFileName();
                    preLaunchContractData.setSubjectEid(subjectEid);
                    preLaunchContractData.setSubjectName(subBeans.get(selectPosition).getSubName());
                    preLaunchContractData.setContractName(contractName);
                    preLaunchContractData.setContractFiles(mainFiles);
                    preLaunchContractData.setAppendFiles(appendFiles);
                    // The prefilled launch data is passed along too, and may be null.
                    SubmitSignInfoActivity.start(this, preLaunchContractData, launchContractData2);
                }
                break;
            case R.id.selected_subject_name_text:
                if (subBeans != null && subBeans.size() > 0){
                    showSubDialog();
                }
                break;

        }
    }

    /**
     * The preferred id is currentEid, or CommonConstant.USER_PERSONAL_ID when currentEid is 0 or
     * less. The first subject whose subId equals it wins; if none matches, index 0 is used. For
     * example, with currentEid 57 and subIds [12, 57], index 1 is returned.
     */
    private int getSelectSub(List<UserSubBean> userSubBeans) {
        int defaultSelect = currentEid <= 0 ? CommonConstant.USER_PERSONAL_ID : currentEid;
        for (int i = 0; i < userSubBeans.size(); i++) {
            if (defaultSelect == userSubBeans.get(i).getSubId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A null or empty list keeps the previous subjects; otherwise it replaces them and applies the
     * matching subject through onSubjectSelected, which refreshes the count, name and recharge
     * link.
     */
    @Override
    public void getUserSubsSuc(List<UserSubBean> userSubBeans) {
        dismissProgress();
        if (userSubBeans != null && userSubBeans.size() > 0) {
            subBeans.clear();
            subBeans.addAll(userSubBeans);
            selectPosition = getSelectSub(userSubBeans);
            onSubjectSelected(selectPosition);
        }
    }

    @Override
    public void fileToBase64Suc(String base64) {
        LogUtil.LogDebug("fileToBase64Suc");
        dismissProgress();
        // An empty Base64 result ends the flow silently, with nothing uploaded or added.
        if(!TextUtils.isEmpty(base64)){
            uploadImage(base64);
        }
    }

    @Override
    public void fileToBase64Fail(String error) {
        LogUtil.LogDebug("fileToBase64Fail");
        dismissProgress();
        ToastUtils.showToasty(error);
    }

    /**
     * Only main files that needed conversion reach this point; the PDF takes the server's id and
     * token with the display bean's name, while its origin list was set before the request. A null
     * result adds nothing.
     */
    @Override
    public void convertPdfSuc(ConvertPdfResult result) {
        if (result != null) {
            FileBean fileBean = new FileBean();
            fileBean.setId(result.getFileID());
            fileBean.setToken(result.getFileAccessToken());
            fileBean.setFileName(currentAddFileBean.getFileName());
            contractFileBean.setPdfFile(fileBean);
            mainFiles.add(contractFileBean);
            contractFileBeans.add(currentAddFileBean);
            contractFileAdapter.notifyDataSetChanged();
            contractFileCountText.setText(contractFileBeans.size() + " / 10");
        }
    }

    /**
     * The uploaded file becomes the origin of a main file. If the main file needs no conversion,
     * the same file also serves as its PDF. For an attachment, the uploaded file itself is
     * appended, keeping both attachment lists the same length. A null bean adds nothing.
     */
    @Override
    public void uploadPartSuc(UploadPartBean bean) {
        if (bean != null) {
            FileBean fileBean = new FileBean();
            fileBean.setId(bean.getFileID());
            fileBean.setToken(bean.getFileAccessToken());
            fileBean.setFileName(currentAddFileBean.getFileName());
            List<FileBean> fileBeans = new ArrayList<>();
            fileBeans.add(fileBean);
            if (selectContractFile) {
                if (needConvertToPdf()) {
                    contractFileBean.setOriginFileList(fileBeans);
                    convertFileToPdf(bean.getFileID(), bean.getFileAccessToken());
                } else {
                    contractFileBean.setPdfFile(fileBean);
                    contractFileBean.setOriginFileList(fileBeans);
                    mainFiles.add(contractFileBean);
                    contractFileBeans.add(currentAddFileBean);
                    contractFileAdapter.notifyDataSetChanged();
                    contractFileCountText.setText(contractFileBeans.size() + " / 10");
                }
            }else {
                appendFiles.add(fileBean);
                appendFileBeans.add(currentAddFileBean);
                appendFileAdapter.notifyDataSetChanged();
                appendFileCountText.setText(appendFileBeans.size() + " / 6");
            }
        }
    }

    /**
     * Empties both aligned pairs together, so no display bean is left without its data entry.
     */
    private void clearFiles(){
        contractFileBeans.clear();
        contractFileAdapter.notifyDataSetChanged();
        appendFileBeans.clear();
        appendFileAdapter.notifyDataSetChanged();
        mainFiles.clear();
        appendFiles.clear();
    }

    /**
     * Shared failure callback for subject loading, PDF conversion and part upload; it hides the
     * progress and toasts the message.
     */
    @Override
    public void OnFail(String msg) {
        dismissProgress();
        ToastUtils.showToasty(msg);
    }

    @Override
    public void onSubjectSelected(int position) {
        // Choosing a different subject index discards every chosen file in both grids; choosing
        // the same index keeps them.
        if (selectPosition != position){
            clearFiles();
        }
        selectPosition = position;
        availableSignNum = subBeans.get(position).getAvailableSignNum();
        availableSignNumberText.setText(availableSignNum + "份");
        selectedSubjectNameText.setText(subBeans.get(position).getSubName());
        // The recharge link appears when 8 or fewer signings remain: 8 shows it and 9 hides it.
        if (availableSignNum <= 8) {
            goChargeText.setVisibility(View.VISIBLE);
        } else {
            goChargeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDialogConfirmed() {
        if (!TextUtils.isEmpty(CommonConstant.TOKEN)) {
            PackageActivity.start(this);
        }
    }

    @Override
    public void onDialogCancel() {

    }

    /**
     * One class serves both grids, with the flag picking the list. A param file's form list is
     * stored as JSON under PRE_PARAM_TEMPLATE_FORMS before the template preview opens. The last
     * argument tells the preview whether prefilled launch data exists; any other file opens
     * PreLaunchFileActivity.
     */
    private class FileClickListener implements BaseQuickAdapter.OnItemClickListener {

        private boolean isContractFile;

        public FileClickListener(boolean isContractFile) {
            this.isContractFile = isContractFile;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (isContractFile){
                if(contractFileBeans.get(position).isParam()){
                    SharedPrefUtil.putString(MultiLaunchContractActivity.this, TemporaryStorageConstant
                            .PRE_PARAM_TEMPLATE_FORMS, JsonConvert.GsonString(contractFileBeans.get(position).getFormList()));
                    PreviewParamTemplateActivity.start(MultiLaunchContractActivity.this, contractFileBeans.get(position), true, launchContractData2 != null);
                }else{
                    PreLaunchFileActivity.start(MultiLaunchContractActivity.this, contractFileBeans.get(position), true);
                }
            }else{
                if(appendFileBeans.get(position).isParam()){
                    SharedPrefUtil.putString(MultiLaunchContractActivity.this, TemporaryStorageConstant
                            .PRE_PARAM_TEMPLATE_FORMS, JsonConvert.GsonString(appendFileBeans.get(position).getFormList()));
                    PreviewParamTemplateActivity.start(MultiLaunchContractActivity.this, appendFileBeans.get(position), true, launchContractData2 != null);
                }else{
                    PreLaunchFileActivity.start(MultiLaunchContractActivity.this, appendFileBeans.get(position), true);
                }
            }
        }
    }

    /**
     * Reacts only to the delete child view, removing the same position from the display list and
     * its data list so the two stay aligned, then refreshing the grid and its count text.
     */
    private class FileDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {

        private boolean isContractFile;

        public FileDeleteListener(boolean isContractFile) {
            this.isContractFile = isContractFile;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.add_file_delete){
                if (isContractFile){
                    contractFileBeans.remove(position);
                    mainFiles.remove(position);
                    contractFileAdapter.notifyDataSetChanged();
                    contractFileCountText.setText(contractFileBeans.size() + " / 10");
                }else{
                    appendFileBeans.remove(position);
                    appendFiles.remove(position);
                    appendFileAdapter.notifyDataSetChanged();
                    appendFileCountText.setText(appendFileBeans.size() + " / 6");
                }
            }
        }
    }

}
