/*
 * Lists company templates page by page, lets the user download one after a confirmation dialog
 * and, when the client type matches, upload a new one. Refresh and load-more from the SpringView
 * call getTemplates, and the presenter delivers results to getTemplatesSuc, which appends them to
 * templateBeans, the list the adapter shows. Download runs onItemClick, confirm, getFileInfo,
 * getFileInfoSuc and startTransferThread to the base64ToFile callbacks, all keyed on
 * selectPosition. Upload runs rightTitleClick, the picker result, the UploadActivity result and
 * addTemplate to addTemplateSuc, which reloads the list.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.adapter.TemplateFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.FileInfoBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.common.presenter.CommonPresenter;
import com.fenbefen.QianBH.mvp.common.view.commonInterface.GetFileInterface;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.AddTemplateInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity implements each callback interface itself, so it passes this as the listener to the
 * presenters, adapter, dialog, SpringView and FileUtils.
 */
public class CompanyTemplatesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TemplateInterface, TitleRightClickListener, Base64ToFileListener, SpringView.OnFreshListener, ConfirmDialog.ConfirmListener, GetFileInterface, AddTemplateInterface {

    @BindView(R.id.company_templates_spring_view)
    SpringView companyTemplatesSpringView;
    @BindView(R.id.company_templates_recycler)
    RecyclerView companyTemplatesRecycler;
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    TemplatePresenter templatePresenter;
    /**
     * Passed to the adapter in initRecycler and afterwards only changed in place (clear, addAll,
     * setCheck), each time followed by notifyDataSetChanged.
     */
    List<TemplateBean> templateBeans;
    TemplateFileAdapter templateFileAdapter;
    /**
     * One-based page index sent as pageIndex; onRefresh resets it to 1 and onLoadmore raises it by
     * one.
     */
    private int page=1;
    private ConfirmDialog confirmDialog;
    int templateType;
    /**
     * Index into templateBeans of the item whose download was last requested; confirm and
     * getFileInfoSuc both read it later.
     */
    int selectPosition;

    /**
     * These two codes tell the picker result apart from the upload result in onActivityResult.
     */
    private final int REQUEST_TEMPLATE_FILE = 1012;
    private final int REQUEST_UPLOAD_TEMPLATE = 1011;
    /**
     * Set from the picked file in onActivityResult and read by addTemplate for the file name, so a
     * pick must come before any add.
     */
    String localFilePath;

    public static void start(Context context, int templateType) {
        Intent starter = new Intent(context, CompanyTemplatesActivity.class);
        starter.putExtra("templateType", templateType);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The upload button in the title, and with it rightTitleClick, is offered only when
        // USER_TYPE equals COMPANY_OWNER.
        if (Contact.CLIENT_TYPE.USER_TYPE == Contact.CLIENT_TYPE.COMPANY_OWNER){
            setTitleLayout("企业模板", "上传", this);
        }else {
            setTitleLayout("企业模板");
        }
        // Read before onRefresh because getTemplates sends it as ptType; a missing extra gives 0.
        templateType = getIntent().getIntExtra("templateType", 0);
        templateBeans = new ArrayList<>();
        // Must precede onRefresh, which notifies templateFileAdapter and drives the SpringView.
        initRecycler();
        onRefresh();
    }

    private void getTemplates(){
        // Progress shown here is dismissed in getTemplatesSuc or OnFail.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> params = new HashMap<>();
        params.put("ptType", templateType);
        params.put("pttid", 0);
        params.put("searchKey", "");
        // Fixed page size of 10 with pttid 0 and an empty searchKey; the map travels as
        // RequestBean data serialized to JSON.
        params.put("pageSize", 10);
        params.put("pageIndex", page);
        requestBean.setData(params);
        templatePresenter.getTemplates(Contact.NETWORK_INTERFACE.GET_TEMPLATE_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initRecycler() {
        templateFileAdapter = new TemplateFileAdapter(R.layout.item_template_file, templateBeans);
        templateFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown by the adapter whenever templateBeans is empty, such as after a refresh that
        // returns nothing.
        templateFileAdapter.setEmptyView(getEmptyView(companyTemplatesRecycler, "暂无企业模板"));
        templateFileAdapter.setOnItemClickListener(this);
        companyTemplatesRecycler.setAdapter(templateFileAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyTemplatesRecycler.setLayoutManager(layoutManager);
        companyTemplatesSpringView.setFooter(new DefaultFooter(this));
        companyTemplatesSpringView.setListener(this);
    }

    //展示二次确认弹窗
    private void showDialog(int type, String content) {
        // Created once and reused; the window setup runs after the first show(), so later calls
        // only show it again.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.show();
            confirmDialog.setConfirmListener(this);
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            confirmDialog.show();
        }
        // Runs on every call so the reused dialog always shows the current type and text.
        confirmDialog.setDialogShow(type, content);
    }

    //下载文件
    public void getFileInfo(int fileId, String fileAccessToken) {
        // Requests the file content by id and access token with an empty filePath; the result
        // arrives in getFileInfoSuc.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("fileID", fileId);
        params.put("filePath", "");
        params.put("fileAccessToken", fileAccessToken);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        commonPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //添加模板
    private void addTemplate(int fileId) {
        showProgress();
        // Takes the text after the last slash, so "/sdcard/docs/a.docx" gives "a.docx"; with no
        // slash, lastIndexOf returns -1 and the whole path is used.
        String fileName = localFilePath.substring(localFilePath.lastIndexOf("/") + 1);
        Map<String, Object> params = new HashMap<>();
        params.put("ptType",2);
        params.put("fileID", fileId);
        params.put("fileName", fileName);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(params);
        templatePresenter.addTemplate(Contact.NETWORK_INTERFACE.ADD_TEMPLATE_FILES,Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    //开始一个文件传输线程
    private void startTransferThread(String fileName, String fileBase64) {
        // Progress is dismissed in base64ToFileSuc or base64ToFileFail.
        showProgress();
        FileUtils.downloadBase64ToFile(fileName, fileBase64, this);
    }

    @Override
    public void getTemplatesSuc(List<TemplateBean> templateBeans) {
        dismissProgress();
        // A null or empty page leaves the list as it is, and page has still advanced, so if page 2
        // comes back empty the next load-more asks for page 3.
        if (templateBeans!=null&&templateBeans.size()>0){
            this.templateBeans.addAll(templateBeans);
            templateFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside edit mode a tap asks to confirm a download; in edit mode it toggles the item's
        // check flag instead.
        if (!templateFileAdapter.isEditMode()){
            selectPosition = position;
            showDialog(110, "确认下载模板："+"\n"+templateBeans.get(position).getPtName()+"?");
        }else {
            templateBeans.get(position).setCheck(!templateBeans.get(position).isCheck());
            templateFileAdapter.notifyDataSetChanged();
        }
    }

    //选择模板，上传
    @Override
    public void rightTitleClick() {
        Intent selectFile = new Intent(this, SelectLocalFileActivity.class);
        selectFile.putExtra("intentType", 1300);
        // Opens the local file picker, whose result comes back under REQUEST_TEMPLATE_FILE.
        startActivityForResult(selectFile, REQUEST_TEMPLATE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_TEMPLATE_FILE:
                    if (data!=null){
                        AddFileInfoBean addFileInfoBean = (AddFileInfoBean) data.getSerializableExtra("file");
                        if (addFileInfoBean!=null){
                            // The picked file's path is stored for addTemplate and handed to
                            // UploadActivity with the company-template upload type.
                            localFilePath = addFileInfoBean.getPath();
                            Intent upload = new Intent(context, UploadActivity.class);
                            upload.putExtra("localFilePath", localFilePath);
                            upload.putExtra("fileType", Contact.NETWORK_UPLOAD_TYPE.COMPANY_TEMPLATE_FILE);
                            startActivityForResult(upload, REQUEST_UPLOAD_TEMPLATE);
                        }
                    }
                    break;
                case REQUEST_UPLOAD_TEMPLATE:
                    // The upload result carries the uploaded file's id under "fileId", or 0 if the
                    // extra is absent.
                    int fileId = data.getIntExtra("fileId", 0);
                    addTemplate(fileId);
                break;
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        Utils.ToastShow(this, "模板已下载到本机，文件路径"+filePath);
    }

    @Override
    public void base64ToFileFail(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
    }

    @Override
    public void confirm(int operateType) {
        // operateType is not used; it always downloads the template at selectPosition.
        getFileInfo(templateBeans.get(selectPosition).getFid(), templateBeans.get(selectPosition).getFileAccessToken());
    }

    @Override
    public void getFileInfoSuc(FileInfoBean file) {
        dismissProgress();
        // A null file ends the flow after dismissing the progress; otherwise the saved file is
        // named after the selected template's ptName.
        if (file!=null){
            startTransferThread(templateBeans.get(selectPosition).getPtName(),file.getFileBase64());
        }
    }

    @Override
    public void addTemplateSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this, message);
        // Reloads from page 1 so the newly added template appears.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the request so rows from the old pages do not mix with page
        // 1.
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        page=1;
        getTemplates();
        // Ends the SpringView's refresh or load state after 1000 ms, whether or not the response
        // has arrived.
        companyTemplatesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // The page is advanced before the request so getTemplates asks for the next one.
        page++;
        getTemplates();
        companyTemplatesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_company_templates;
    }

}
