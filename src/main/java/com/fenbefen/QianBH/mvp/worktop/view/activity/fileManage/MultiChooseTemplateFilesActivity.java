/*
 * Shows a paged, pull-to-refresh list of templates of the type passed to start, lets the user tick
 * any number of them (or all of them through the title's right button), and saves the ticked ones
 * as files under FileConstant.DOC_ROOT. Pages are requested through WorktopPresenter and arrive in
 * getSelectTemplatesSuc, which appends them to selectTemplateBeans, the same list the adapter
 * shows. pageIndex and loadingMore track the pending page so that a failed load-more can step
 * back. The download button sends the ticked items' file ids and tokens in one request. The base64
 * entries that come back are kept in multiDownloadDataBeans and written one at a time, with
 * downloadIndex advancing in base64ToFileSuc. A write failure shows a toast and closes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.SelectTemplateAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.MultiDownloadDataBean;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.listener.Base64ToFileListener;
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.DownloadTemplateFilesInterface;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSelectTemplatesInterface;
import com.fenbefen.QianBH.utils.FileUtils;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity is its own listener for refresh, item clicks, the title button, the download click
 * and the presenter and file callbacks, so every callback reads and changes the fields below.
 */
public class MultiChooseTemplateFilesActivity extends BaseActivity implements SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, GetSelectTemplatesInterface, TitleRightClickListener, DownloadTemplateFilesInterface, View.OnClickListener, Base64ToFileListener {

    @BindView(R.id.manage_template_spring_view)
    SpringView manageTemplateSpringView;
    @BindView(R.id.manage_template_recycler)
    RecyclerView manageTemplateRecycler;
    @BindView(R.id.launch_contract_text)
    TextView launchContractText;

    private SelectTemplateAdapter selectTemplateAdapter;
    private List<SelectTemplateBean> selectTemplateBeans;
    private int templateType;
    /**
     * One-based page number sent with each list request: onRefresh sets it to 1, onLoadmore adds
     * 1, and OnFail takes 1 back after a failed load-more.
     */
    private int pageIndex = 1;
    private boolean loadingMore;  // a load-more page request has not returned yet
    /**
     * Nothing here changes it, so every list request sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Tracks whether every loaded item is ticked and decides which text the title's right button
     * shows.
     */
    private boolean checkAll;
    /**
     * Index into multiDownloadDataBeans of the file being written now; onClick resets it to 0
     * before each download request.
     */
    private int downloadIndex;

    /**
     * Entries returned by the last download request; onClick clears the list before a new request
     * so indexes start from 0 again.
     */
    private List<MultiDownloadDataBean> multiDownloadDataBeans;

    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * Puts postionType under the key "templateType", which initView reads back.
     */
    public static void start(Context context,int postionType) {
        Intent intent = new Intent(context, MultiChooseTemplateFilesActivity.class);
        intent.putExtra("templateType", postionType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_multi_choose_template_files;
    }

    @Override
    protected void initView() {
        setTitleLayout("多项选择","全选",this);
        // Becomes -1 when the intent has no such extra; the value is sent as the "type" filter of
        // every list request.
        templateType = getIntent().getIntExtra("templateType",-1);
        multiDownloadDataBeans = new ArrayList<>();
        rxClickById(R.id.download_text,this);
        // Both lists and the adapter must exist before onRefresh, because it clears
        // selectTemplateBeans and notifies the adapter.
        initSpringView();
        initRecycler();
        onRefresh();
    }

    @Override
    public void rightTitleClick() {
        // Flips the select-all state, then pushes it to every loaded item and to the title text.
        checkAll = !checkAll;
        setCheckState();
    }

    private void setCheckState(){
        if (checkAll){
            rightText.setText("取消全选");
        }else {
            rightText.setText("全选");
        }
        // Only items already loaded are changed.
        for (int i=0;i<selectTemplateBeans.size();i++){
            selectTemplateBeans.get(i).setCheck(checkAll);
        }
        selectTemplateAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, because no item is found unticked.
     */
    private boolean isCheckAll(){
        for (SelectTemplateBean selectTemplateBean : selectTemplateBeans){
            if (!selectTemplateBean.isCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * For each ticked item, builds one map with typeId 2 and the item's PDF file id and token;
     * these maps form the download request body, in list order.
     */
    private List<Map<String,Object>> getCheckTemplates(){
        List<Map<String,Object>> currentChecks = new ArrayList<>();
        for (SelectTemplateBean selectTemplateBean : selectTemplateBeans){
            if (selectTemplateBean.isCheck()){
                Map<String,Object> currentTemplate = new HashMap<>();
                currentTemplate.put("typeId",2);
                currentTemplate.put("fileId",selectTemplateBean.getPdfFileID());
                currentTemplate.put("token",selectTemplateBean.getPdfFileToken());
                currentChecks.add(currentTemplate);
            }
        }
        return currentChecks;
    }

    //初始化刷新插件
    private void initSpringView() {
        manageTemplateSpringView.setHeader(new DefaultHeader(this));
        manageTemplateSpringView.setFooter(new DefaultFooter(this));
        manageTemplateSpringView.setListener(this);
    }

    private void initRecycler(){
        selectTemplateBeans = new ArrayList<>();
        selectTemplateAdapter = new SelectTemplateAdapter(R.layout.adapter_select_template,selectTemplateBeans);
        selectTemplateAdapter.openLoadAnimation(1);
        // Shown by the adapter whenever selectTemplateBeans is empty, for example right after
        // onRefresh clears it.
        selectTemplateAdapter.setEmptyView(getEmptyView(manageTemplateRecycler,"暂时没有模板"));
        manageTemplateRecycler.setAdapter(selectTemplateAdapter);
        selectTemplateAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        manageTemplateRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests one page of 10 templates starting at pageIndex and shows the progress dialog; the
     * reply comes back to this activity through getSelectTemplatesSuc or OnFail, which dismiss the
     * dialog.
     */
    private void getTemplateFiles(){
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> keyValueMap = new HashMap<>();
        keyValueMap.put("type",templateType);
        keyValueMap.put("eId",0);
        keyValueMap.put("keyword",keyword);
        keyValueMap.put("pttid",-1);
        keyValueMap.put("isParam",-1);
        keyValueMap.put("pageSize",10);
        keyValueMap.put("pageIndex",pageIndex);
        requestBean.setData(keyValueMap);
        requestBean.setData(keyValueMap);
        worktopPresenter.getSelectTemplateFiles(" https://api.example:9003/api/Temp/GetTemplates",CommonConstant.TOKEN,
                JsonConvert.GsonString(requestBean),this);
    }

    /**
     * Sends every ticked template in one request; the reply lands in downloadTemplateFilesSuc.
     */
    private void downloadTemplateFiles(List<Map<String,Object>> checkTemplates){
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.setData(checkTemplates);
        worktopPresenter.downloadTemplateFiles(" https://api.example:9003/api/Temp/DownLoadSysTempMultiple",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);

    }

    public void transFile(String fileName,String base64Content){
        // A name that resolves outside DOC_ROOT is sent to the failure path, which closes the
        // screen, so no file is written; a null name skips this check.
        if (fileName != null && !isInsideDocRoot(fileName)){
            base64ToFileFail("文件下载错误");
            return;
        }
        FileUtils.downloadBase64ToDir(FileConstant.DOC_ROOT,fileName,base64Content,this);
    }

    /**
     * Resolves DOC_ROOT and DOC_ROOT joined with fileName to canonical paths, which removes "..",
     * and then checks the prefix. Example: with a root of /base, "a.pdf" gives /base/a.pdf and
     * passes, while "../x.pdf" gives /x.pdf and fails.
     */
    private boolean isInsideDocRoot(String fileName){
        try {
            File baseDir = new File(String.valueOf(FileConstant.DOC_ROOT));
            String basePath = baseDir.getCanonicalPath();
            String targetPath = new File(baseDir, fileName).getCanonicalPath();
            // The trailing separator stops a sibling such as /base2/x.pdf from matching the root
            // /base.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the root.
            return false;
        }
    }

    @Override
    public void onRefresh() {
        // Clears the shown rows before page 1 is fetched, so the new first page replaces the old
        // list instead of being appended to it.
        selectTemplateBeans.clear();
        selectTemplateAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getTemplateFiles();
        // Closes the header or footer animation after 1000 ms, whether or not the response has
        // arrived.
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
        // Moves to the next page before requesting it; OnFail undoes this if the request fails.
        pageIndex++;
        loadingMore = true;
        getTemplateFiles();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Toggles the tapped row and then recomputes checkAll from all rows, so the title stays in
        // step with manual ticking. For example, ticking the last unticked row switches the title
        // to 取消全选.
        selectTemplateBeans.get(i).setCheck(!selectTemplateBeans.get(i).isCheck());
        selectTemplateAdapter.notifyDataSetChanged();
        if (isCheckAll()){
            checkAll = true;
            rightText.setText("取消全选");
        }else {
            checkAll = false;
            rightText.setText("全选");
        }
        // The launch text shows only while exactly one item is ticked: ticking one of three shows
        // it, and ticking a second hides it again.
        if (getCheckTemplates().size() == 1){
            launchContractText.setVisibility(View.VISIBLE);
        }else {
            launchContractText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSelectTemplatesSuc(List<SelectTemplateBean> selectTemplateBeans) {
        dismissProgress();
        // Clears the load-more flag before adding rows, so a later failure is not taken for a
        // failed load-more; a null page adds nothing.
        loadingMore = false;
        if (selectTemplateBeans != null) {
            this.selectTemplateBeans.addAll(selectTemplateBeans);
            selectTemplateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String errorMessage) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        ToastUtils.showToasty(errorMessage);
    }

    @Override
    public void downloadTemplateFilesSuc(List<MultiDownloadDataBean> multiDownloadDataBean) {
        // Adds the returned entries and writes the first one; each later file is started from
        // base64ToFileSuc.
        dismissProgress();
        if (multiDownloadDataBean != null) {
            multiDownloadDataBeans.addAll(multiDownloadDataBean);
            // files are written one after another; base64ToFileSuc starts the next one
            if (downloadIndex < multiDownloadDataBeans.size()) {
                transFile(multiDownloadDataBeans.get(downloadIndex).getFileName(), multiDownloadDataBeans.get(downloadIndex).getFileBase64());
            }
        }
    }

    @Override
    public void base64ToFileSuc(String filePath) {
        dismissProgress();
        // An empty path dismisses the dialog but does not advance, so any remaining files are not
        // written.
        if (!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            if (file.exists()){
                Toasty.normal(this, "文件下载成功，存储地址：" + filePath).show();
            }else {
                Toasty.normal(this, "文件下载错误").show();
            }
            LogUtil.LogDebug("文件储存地址:" + filePath);
            // Moves to the next entry and writes it; the chain stops after the last index.
            downloadIndex ++;
            if (downloadIndex < multiDownloadDataBeans.size()){
                transFile(multiDownloadDataBeans.get(downloadIndex).getFileName(),multiDownloadDataBeans.get(downloadIndex).getFileBase64());
            }
        }
    }

    @Override
    public void base64ToFileFail(String errorMessage) {
        dismissProgress();
        ToastUtils.showToasty(errorMessage);
        // Any failed write, including a rejected file name, shows a toast and closes the screen,
        // which drops the remaining files.
        finish();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.download_text){
            List<Map<String,Object>> downloadTemplates = getCheckTemplates();
            // Stops here when nothing is ticked, so no empty download request is sent.
            if (downloadTemplates.size() == 0){
                ToastUtils.showToasty("请至少选择一个模板文档");
                return;
            }
            // Resets the download state before the request, so the new reply's entries are written
            // from the first one.
            downloadIndex = 0;
            multiDownloadDataBeans.clear();
            downloadTemplateFiles(downloadTemplates);
        }
    }
}
