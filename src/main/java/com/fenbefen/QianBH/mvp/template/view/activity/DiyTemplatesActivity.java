/*
 * Shows a paged list of templates of one type and lets the user upload new ones, download one, or
 * delete several at once. start passes the type as an intent extra, and initView reads it, wires
 * the list and loads page 1. Every load appends its reply to templateBeans, so the add and delete
 * replies clear the list and reset page before reloading. Uploading chains the picker screen, the
 * upload screen and addTemplate through onActivityResult. Downloading runs item click, confirm
 * dialog, getFileInfo, then base64-to-file conversion, with selectPosition carrying the chosen row
 * across those callbacks.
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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenbefen.QianBH.mvp.template.view.templateinterface.DeleteTemplateInterface;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;
import com.fenbefen.QianBH.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The activity acts as its own listener for the adapter, title bar, dialog, presenters, file
 * conversion and SpringView, so every reply and tap lands in one of the methods below.
 */
public class DiyTemplatesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TemplateInterface, TitleRightClickListener, BaseQuickAdapter.OnItemLongClickListener,
        View.OnClickListener, ConfirmDialog.ConfirmListener, AddTemplateInterface, DeleteTemplateInterface, GetFileInterface,Base64ToFileListener,
        SpringView.OnFreshListener {

    @BindView(R.id.diy_templates_spring_view)
    SpringView diyTemplatesSpringView;
    @BindView(R.id.diy_templates_recycler)
    RecyclerView diyTemplatesRecycler;
    @BindView(R.id.diy_templates_layout)
    LinearLayout diyTemplatesLayout;
    @BindView(R.id.diy_templates_select_all_text)
    TextView diyTemplatesSelectAllText;

    /**
     * The adapter holds this same list object, so any change to it must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    List<TemplateBean> templateBeans;
    /**
     * Tracks the select-all toggle so the next tap flips every row the other way.
     */
    boolean selectAll;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    TemplatePresenter templatePresenter;
    /**
     * Set from the picker result and read later by addTemplate to derive the file name.
     */
    String localFilePath;
    TemplateFileAdapter templateFileAdapter;
    private ConfirmDialog confirmDialog;

    ExecutorService fixedThreadPool;

    int templateType;
    /**
     * One-based page index sent as pageIndex. onLoadmore increments it, and the add and delete
     * replies reset it to 1.
     */
    private int page = 1;

    /**
     * Request code for the file picker. The upload screen's result comes back under the literal
     * 1011 instead.
     */
    private final int REQUEST_TEMPLATE_FILE = 1012;
    /**
     * Row chosen for download. confirm and getFileInfoSuc both read the entry at this index, so
     * the list must still hold that entry until the file-info reply arrives.
     */
    int selectPosition;

    /**
     * The type travels as the "templateType" extra, which initView reads with a default of 0.
     */
    public static void start(Context context,int templateType){
        Intent intent=new Intent(context,DiyTemplatesActivity.class);
        intent.putExtra("templateType",templateType);
        context.startActivity(intent);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_diy_templates;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("自定义模板","上传模板",this);
        fixedThreadPool= Executors.newFixedThreadPool(2);

        templateType=getIntent().getIntExtra("templateType",0);
        templateBeans=new ArrayList<>();
        // These three bottom-bar buttons all route to onClick, which tells them apart by view id.
        rxClickById(R.id.diy_templates_select_all_text,this);
        rxClickById(R.id.diy_templates_delete_text,this);
        rxClickById(R.id.diy_templates_quit_text,this);
        initRecycler();
        getTemplates();
    }


    /**
     * 文件转换（由 base64 转为文件）
     */
    private void startTransferThread(String fileName,String fileBase64) {
        showProgress();
        FileUtils.downloadBase64ToFile(fileName,fileBase64,this);
    }



    /**
     * Requests one page of 10 templates of templateType, with pttid 0 and an empty search key.
     * getTemplatesSuc appends the reply to the list.
     */
    private void getTemplates(){
        showProgress();
        Map<String, Object> param = new HashMap<>();
        param.put("ptType", templateType);
        param.put("pttid", 0);
        param.put("searchKey", "");
        param.put("pageSize", 10);
        param.put("pageIndex", page);
        RequestBean requestBean=new RequestBean();
        requestBean.setData(param);
        templatePresenter.getTemplates(Contact.NETWORK_INTERFACE.GET_TEMPLATE_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }

    /**
     * Takes the text after the last "/" as the name, so "/sdcard/docs/a.docx" gives "a.docx". A
     * path with no "/" gives index -1 + 1 = 0 and the whole path. ptType is sent as the constant
     * 1, not as templateType.
     */
    private void addTemplate(int fileId){
        showProgress();
        String fileName=localFilePath.substring(localFilePath.lastIndexOf("/")+1);
        Map<String, Object> param = new HashMap<>();
        param.put("ptType",1 );
        param.put("fileID",fileId);
        param.put("fileName",fileName);
        RequestBean requestBean=new RequestBean();
        requestBean.setData(param);
        templatePresenter.addTemplate(Contact.NETWORK_INTERFACE.ADD_TEMPLATE_FILES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }


    /**
     * Builds one map per template holding only its id under "tempID", and sends the whole list as
     * the request data.
     */
    private void deleteTemplate(List<TemplateBean> templateBeans){
        showProgress();
        List<Map<String, Object>> mapList=new ArrayList<>();
        for (TemplateBean templateBean : templateBeans) {
            Map<String, Object> map = new HashMap<>();
            map.put("tempID",templateBean.getId());
            mapList.add(map);
        }
        RequestBean requestBean=new RequestBean();
        requestBean.setData(mapList);
        templatePresenter.deleteTemplates(Contact.NETWORK_INTERFACE.DELETE_TEMPLATES, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    /**
     * Looks the file up by id and access token with an empty filePath. The reply goes to
     * getFileInfoSuc.
     */
    public void getFileInfo(int fileId,String accessToken) {
        showProgress();
        Map<String, Object> map=new HashMap<>();
        map.put("fileID",fileId);
        map.put("filePath","");
        map.put("fileAccessToken",accessToken);
        RequestBean requestBean=new RequestBean();
        requestBean.setData(map);
        commonPresenter.getFileInfo(Contact.NETWORK_INTERFACE.GET_FILE_INFO, Contact.CONSTANT_VALUE.TOKEN, JsonConvert.GsonString(requestBean), this);

    }


    /**
     * Only a footer is attached to the SpringView, and load-more gestures on it reach onLoadmore.
     */
    private void initRecycler() {

        templateFileAdapter = new TemplateFileAdapter(R.layout.item_template_file, templateBeans);
        templateFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        templateFileAdapter.setEmptyView(getEmptyView(diyTemplatesRecycler, "暂无自定义模板"));
        templateFileAdapter.setOnItemClickListener(this);
        templateFileAdapter.setOnItemLongClickListener(this);
        diyTemplatesRecycler.setAdapter(templateFileAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        diyTemplatesRecycler.setLayoutManager(layoutManager);
        diyTemplatesSpringView.setFooter(new DefaultFooter(this));
        diyTemplatesSpringView.setListener(this);
    }

    /**
     * The dialog is created once and reused. Its window settings are applied after the first
     * show(), and each call updates the type and content through setDialogShow.
     */
    private void showDialog(int type, String content) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.show();
            confirmDialog.setConfirmListener(this);
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The empty BitmapDrawable replaces the window's default background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setDialogShow(type, content);
    }

    @Override
    public void getTemplatesSuc(List<TemplateBean> beans) {
        dismissProgress();
        if (beans!=null&&beans.size()>0){
            templateBeans.addAll(beans);
            templateFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        Utils.ToastShow(this,message);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         if (!templateFileAdapter.isEditMode()){
            selectPosition=position;
            showDialog(110,"确认下载模板：\n"+templateBeans.get(selectPosition).getPtName()+"?");

        }else {
            templateBeans.get(position).setCheck(!templateBeans.get(position).isCheck());
            templateFileAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void rightTitleClick() {
        Intent intent=new Intent(this,SelectLocalFileActivity.class);
        intent.putExtra("intentType",1300);
        startActivityForResult(intent,REQUEST_TEMPLATE_FILE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode==REQUEST_TEMPLATE_FILE){
                if (data!=null){
                    AddFileInfoBean addFileInfoBean= (AddFileInfoBean) data.getSerializableExtra("file");
                    if (addFileInfoBean!=null){
                        localFilePath=addFileInfoBean.getPath();
                        Intent intent=new Intent(context, UploadActivity.class);
                        intent.putExtra("localFilePath",localFilePath);
                        intent.putExtra("fileType", Contact.NETWORK_UPLOAD_TYPE.DIY_TEMPLATE_FILE);
                        startActivityForResult(intent,1011);
                    }
                }

            }else if (requestCode==1011){
                // A reply without "fileId" yields 0, which is passed on to addTemplate unchanged.
                int fileId=data.getIntExtra("fileId",0);
                addTemplate(fileId);
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!templateFileAdapter.isEditMode()){
            templateFileAdapter.setEditMode(true);
            templateFileAdapter.notifyDataSetChanged();
            diyTemplatesLayout.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.diy_templates_quit_text:
                templateFileAdapter.setEditMode(false);
                templateFileAdapter.notifyDataSetChanged();
                diyTemplatesLayout.setVisibility(View.GONE);
                break;
            case R.id.diy_templates_select_all_text:
                if (selectAll){
                    selectAll=false;
                    diyTemplatesSelectAllText.setText("全选");
                }else {
                    selectAll=true;
                    diyTemplatesSelectAllText.setText("取消");

                }
                setListState(selectAll);
                break;
            case R.id.diy_templates_delete_text:
                // Each getSelectTemplates call scans the list again. Nothing is sent when no row
                // is checked.
                if (getSelectTemplates()!=null&&getSelectTemplates().size()>0){
                    deleteTemplate(getSelectTemplates());
                }
                break;
        }
    }

    /**
     * Sets every row's check flag to the same value and redraws once.
     */
    private void setListState(boolean selectAll) {
        for (int i = 0; i <templateBeans.size() ; i++) {
            templateBeans.get(i).setCheck(selectAll);
        }
        templateFileAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list, which is empty when nothing is checked or templateBeans is empty, so
     * callers can test its size without a null check.
     */
    private List<TemplateBean> getSelectTemplates(){
        List<TemplateBean> selectTemplates=new ArrayList<>();
        if (templateBeans!=null&&templateBeans.size()>0){
            for (int i = 0; i <templateBeans.size() ; i++) {
                if (templateBeans.get(i).isCheck()){
                    selectTemplates.add(templateBeans.get(i));
                }
            }
        }
        return selectTemplates;
    }

    @Override
    public void confirm(int type) {
        getFileInfo(templateBeans.get(selectPosition).getFid(),templateBeans.get(selectPosition).getFileAccessToken());
    }

    @Override
    public void getFileInfoSuc(FileInfoBean fileInfoBean) {
        dismissProgress();
        if (fileInfoBean!=null){
            startTransferThread(templateBeans.get(selectPosition).getPtName(),fileInfoBean.getFileBase64());
        }

    }

    @Override
    public void addTemplateSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this,message);
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        page=1;
        getTemplates();
    }

    @Override
    public void deleteTemplatesSuc(String message) {
        dismissProgress();
        Utils.ToastShow(this,message);
        templateBeans.clear();
        templateFileAdapter.notifyDataSetChanged();
        page=1;
        getTemplates();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        page++;
        getTemplates();
        diyTemplatesSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void base64ToFileSuc(String path) {
        dismissProgress();
        Utils.ToastShow(this,"模板已下载到本机，文件路径"+path);

    }

    @Override
    public void base64ToFileFail(String msg) {
        dismissProgress();
        Utils.ToastShow(this,msg);
    }


}
