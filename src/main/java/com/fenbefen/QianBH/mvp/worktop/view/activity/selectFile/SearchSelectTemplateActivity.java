/*
 * Searches one template directory page by page and opens the tapped template for preview or
 * sending. Query text and pull gestures drive onRefresh and onLoadmore, which set pageIndex and
 * call getTemplates. The presenter answers through getSelectTemplatesSuc or OnFail, which append
 * the results or roll the page back. pendingRequests and staleResponses together let onRefresh
 * discard replies to requests still outstanding when a new search began, so older pages do not mix
 * into the new list. The activity registers with EventBus in initView, unregisters in onDestroy,
 * and finishes on any CloseActivityEvent.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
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
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.bean.worktop.FileBean;
import com.fenbefen.QianBH.bean.worktop.SelectTemplateBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.CloseActivityEvent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSelectTemplatesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索模板库
 */
public class SearchSelectTemplateActivity extends BaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, GetSelectTemplatesInterface {
    @BindView(R.id.search_spring_view)
    SpringView searchSpringView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    @Inject
    WorktopPresenter worktopPresenter;

    private SelectTemplateAdapter selectTemplateAdapter;
    private List<SelectTemplateBean> selectTemplateBeans;
    /**
     * 1-based page number sent with each request; reset to 1 by onRefresh, advanced by onLoadmore
     * and stepped back by a failed load-more.
     */
    private int pageIndex = 1;
    private int templateType;
    private String templateDirName;
    private int templateDirId;
    private int eId;
    /**
     * Starts empty and is replaced only by a non-empty query, so clearing the search box keeps the
     * last keyword and results.
     */
    private String keyword = "";
    /**
     * Number of getTemplates calls whose reply has not yet arrived; raised in getTemplates and
     * lowered once per reply in isStaleResponse.
     */
    private int pendingRequests;
    /**
     * How many of the next replies to drop; onRefresh sets it to the outstanding count so that
     * only the reply to its own request is used.
     */
    private int staleResponses;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_data;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        hideTitleLayout();
        // Missing extras fall back to -1 for the type and to 0 for the directory and eId, and
        // these values are sent unchanged in every request.
        templateType = getIntent().getIntExtra("templateType", -1);
        templateDirId = getIntent().getIntExtra("templateDirId", 0);
        templateDirName = getIntent().getStringExtra("templateDirName");
        eId = getIntent().getIntExtra("eId", 0);
        // A blank directory name falls back to the generic template library title.
        if (!TextUtils.isEmpty(templateDirName)) {
            setTitleLayout(templateDirName);
        }else {
            setTitleLayout("模板库");
        }
        rxClickById(R.id.search_back_image, this);
        searchView.setOnQueryTextListener(this);
        initSpringView();
        initRecycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent closeActivityEvent) {
        //关闭当前页面
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * templateId is stored under "templateDirId", the key that initView reads back as the
     * directory id.
     */
    public static void start(Context context, int templateType, String templateDirName, int templateId, int eId) {
        Intent intent = new Intent(context, SearchSelectTemplateActivity.class);
        intent.putExtra("templateType", templateType);
        intent.putExtra("templateDirName", templateDirName);
        intent.putExtra("templateDirId", templateId);
        intent.putExtra("eId", eId);
        context.startActivity(intent);
    }

    /**
     * 获取模板
     */
    private void getTemplates() {
        // Builds one page request for ten templates, filtered by type, directory (pttid) and
        // keyword, with isParam -1 in the payload; the progress indicator is hidden by either
        // reply callback, including replies that are then dropped as stale.
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> data = new HashMap<>();
        data.put("type", templateType);
        data.put("eId", eId);
        data.put("keyword", keyword);
        data.put("pttid", templateDirId);
        data.put("isParam", -1);
        data.put("pageSize", 10);
        data.put("pageIndex", pageIndex);
        requestBean.setData(data);
        // Counted before the presenter call, so even a reply delivered during the call is already
        // counted when isStaleResponse lowers the count.
        pendingRequests++;
        worktopPresenter.getSelectTemplateFiles(" https://api.example:9003/api/Temp/GetTemplates", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        searchSpringView.setHeader(new DefaultHeader(this));
        searchSpringView.setFooter(new DefaultFooter(this));
        searchSpringView.setListener(this);
    }

    private void initRecycler() {
        //初始化模板适配器
        selectTemplateBeans = new ArrayList<>();
        selectTemplateAdapter = new SelectTemplateAdapter(R.layout.adapter_select_template, selectTemplateBeans);
        selectTemplateAdapter.openLoadAnimation(1);
        selectTemplateAdapter.setEmptyView(getEmptyView(searchRecycler, "暂时没有模板"));
        searchRecycler.setAdapter(selectTemplateAdapter);
        selectTemplateAdapter.setOnItemClickListener(this);
        //设置布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_image:
                finish();
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //点击搜索按钮的监听
        if (query.length() > 0) {
            // An empty submit is ignored and leaves the previous keyword and list in place.
            keyword = query;
            onRefresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each non-empty change restarts the search, so typing "ab" sends two page-1 requests; if
        // the reply for "a" is still pending when "b" arrives, the next reply is dropped as stale.
        if (newText.length() > 0) {
            keyword = newText;
            onRefresh();
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Clears the list before the new page 1 arrives, so appended results start from an empty
        // list.
        selectTemplateBeans.clear();
        selectTemplateAdapter.notifyDataSetChanged();
        pageIndex = 1;
        // Marks every request still in flight as stale; for example, with two outstanding,
        // staleResponses becomes 2 and the new request makes pendingRequests 3, so only the third
        // reply is shown.
        staleResponses = pendingRequests;
        getTemplates();
        // Ends the pull animation after one second, whatever the outcome of the request.
        searchSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        searchSpringView.onFinishFreshAndLoadDelay(1000);
        // Increments before requesting so that getTemplates sends the next page, and its reply is
        // appended after the rows already shown.
        pageIndex++;
        getTemplates();
    }

    @Override
    public void OnFail(String message) {
        dismissProgress();
        // A dropped failure leaves pageIndex untouched and shows no message.
        if (isStaleResponse()) {
            return;
        }
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            // A failed refresh at page 1 keeps pageIndex at 1 and leaves the cleared list empty.
            pageIndex--;
        }
        ToastUtils.showToasty(message);
    }

    @Override
    public void getSelectTemplatesSuc(List<SelectTemplateBean> selectTemplateBeans) {
        dismissProgress();
        if (isStaleResponse()) {
            return;
        }
        // A null list counts as an empty page: nothing is appended, but the reply has already been
        // counted against pendingRequests.
        if (selectTemplateBeans != null) {
            this.selectTemplateBeans.addAll(selectTemplateBeans);
            selectTemplateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called once per reply of either kind, so pendingRequests stays equal to the number of
     * requests still awaiting an answer. Returns true for the first staleResponses replies after a
     * refresh and counts down as they arrive; for example, staleResponses 2 drops the next two
     * replies and accepts the third.
     */
    private boolean isStaleResponse() {
        pendingRequests--;
        if (staleResponses > 0) {
            staleResponses--;
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Wraps the tapped template as a one-file AddFileBean, using its fid and file token as the
        // original file; position indexes selectTemplateBeans, the list the adapter displays.
        AddFileBean addFileBean = new AddFileBean();
        List<FileBean> fileBeans = new ArrayList<>();
        FileBean fileBean = new FileBean();
        fileBean.setId(selectTemplateBeans.get(position).getFid());
        fileBean.setToken(selectTemplateBeans.get(position).getFileToken());
        fileBeans.add(fileBean);
        // Templates with isParam 1 pass their separate PDF token and id and go to the parameter
        // preview; others reuse the source file's token and fid as the PDF and go directly to
        // PreLaunchFileActivity.
        if (selectTemplateBeans.get(position).getIsParam() == 1) {
            addFileBean.setPdfToken(selectTemplateBeans.get(position).getPdfFileToken());
            addFileBean.setFileType(2);
            addFileBean.setParam(true);
            //模板id
            addFileBean.setSourceId(selectTemplateBeans.get(position).getId());
            addFileBean.setFileName(selectTemplateBeans.get(position).getPtName());
            addFileBean.setPdfId(selectTemplateBeans.get(position).getPdfFileID());
            addFileBean.setOriginalFiles(fileBeans);
            PreviewParamTemplateActivity.start(SearchSelectTemplateActivity.this, addFileBean);
        }else {
            addFileBean.setPdfToken(selectTemplateBeans.get(position).getFileToken());
            addFileBean.setFileType(2);
            addFileBean.setParam(false);
            //模板id
            addFileBean.setSourceId(selectTemplateBeans.get(position).getId());
            addFileBean.setFileName(selectTemplateBeans.get(position).getPtName());
            addFileBean.setPdfId(selectTemplateBeans.get(position).getFid());
            addFileBean.setOriginalFiles(fileBeans);
            PreLaunchFileActivity.start(SearchSelectTemplateActivity.this, addFileBean);
        }
    }
}
