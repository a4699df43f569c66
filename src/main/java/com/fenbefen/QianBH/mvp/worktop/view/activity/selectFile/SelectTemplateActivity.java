/*
 * Shows a paged, pull-to-refresh list of templates of one type (system, private, or any other
 * value passed in) for one eId. A tapped template becomes an AddFileBean that opens either the
 * parameter-template preview or the pre-launch screen. initView reads the intent extras, picks the
 * title, wires the SpringView and the adapter, then calls onRefresh. onRefresh and onLoadmore set
 * pageIndex and call getTemplates, and the presenter answers through getSelectTemplatesSuc, which
 * appends, or OnFail, which steps a load-more page back. The right-hand title icon opens a search
 * screen scoped the same way, and a CloseActivityEvent finishes the screen.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.fenbefen.QianBH.listener.TitleRightClickListener;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetSelectTemplatesInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectTemplateActivity extends BaseActivity implements SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, GetSelectTemplatesInterface, TitleRightClickListener {
    @BindView(R.id.manage_template_spring_view)
    SpringView manageTemplateSpringView;
    @BindView(R.id.manage_template_recycler)
    RecyclerView manageTemplateRecycler;

    private SelectTemplateAdapter selectTemplateAdapter;
    private List<SelectTemplateBean> selectTemplateBeans;

    /**
     * Sent as the search keyword; this class never changes it, so the list here is unfiltered.
     */
    private String keyword = "";
    private int pageIndex = 1;
    /**
     * Read from the intent: 1 for system, 2 for private, and -1 when the extra is missing; any
     * other value gets the generic title and an unscoped search.
     */
    private int templateType;
    private int eId;

    public final static int SYSTEM_TEMPLATE_DIR = 1;        //系统模板
    public final static int PRIVATE_TEMPLATE_DIR = 2;       //私有模板

    @Inject
    WorktopPresenter worktopPresenter;

    /**
     * @param templateType 模板类型  1 系统模板，2 私有模板
     */
    public static void start(Context context, int templateType, int eId) {
        Intent intent = new Intent(context, SelectTemplateActivity.class);
        intent.putExtra("templateType", templateType);
        // eId is passed unchanged to every template request and to the search screen.
        intent.putExtra("eId", eId);

        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_templates;
    }

    @Override
    protected void injectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        // These extras are read before the title and the first request, since both depend on
        // templateType and eId.
        templateType = getIntent().getIntExtra("templateType", -1);
        eId = getIntent().getIntExtra("eId", 0);

        String titleStr = "模板库";
        if (templateType == PRIVATE_TEMPLATE_DIR) {
            titleStr = "我的模板";
        } else if (templateType == SYSTEM_TEMPLATE_DIR) {
            titleStr = "平台模板";
        }

        setTitleLayout(titleStr, R.drawable.ic_icon_system_searchbar, this);
        initSpringView();
        initRecycler();
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivity(CloseActivityEvent data) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the current page at ten items per page, with pttid and isParam fixed at -1; the
     * progress shown here is dismissed by getSelectTemplatesSuc or OnFail.
     */
    private void getTemplates() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String, Object> map = new HashMap<>();
        map.put("type", templateType);
        map.put("eId", eId);
        map.put("keyword", keyword);
        map.put("pttid", -1);
        map.put("isParam", -1);
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);

        requestBean.setData(map);

        worktopPresenter.getSelectTemplateFiles(" https://api.service.example:9003/api/Temp/GetTemplates", CommonConstant.TOKEN, JsonConvert.GsonString(requestBean), this);
    }

    private void initSpringView() {
        manageTemplateSpringView.setHeader(new DefaultHeader(this));
        manageTemplateSpringView.setFooter(new DefaultFooter(this));
        manageTemplateSpringView.setListener(this);
    }

    private void initRecycler() {
        selectTemplateBeans = new ArrayList<>();
        selectTemplateAdapter = new SelectTemplateAdapter(R.layout.adapter_select_template, selectTemplateBeans);
        selectTemplateAdapter.openLoadAnimation(1);
        selectTemplateAdapter.setEmptyView(getEmptyView(manageTemplateRecycler, "暂时没有模板"));

        manageTemplateRecycler.setAdapter(selectTemplateAdapter);

        selectTemplateAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        manageTemplateRecycler.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddFileBean addFileBean = new AddFileBean();
        List<FileBean> originalFiles = new ArrayList<>();
        FileBean fileBean = new FileBean();

        // The template's own file, identified by fid and its token, becomes the single original
        // file.
        addFileBean.setEId(selectTemplateBeans.get(position).getEid());
        fileBean.setId(selectTemplateBeans.get(position).getFid());
        fileBean.setToken(selectTemplateBeans.get(position).getFileToken());
        originalFiles.add(fileBean);

        int isParam = selectTemplateBeans.get(position).getIsParam();
        String fileStart = selectTemplateBeans.get(position).getPtName();
        String fileTag = selectTemplateBeans.get(position).getPdfFileUrl();


        // The name keeps the template name without its last extension and takes the extension from
        // the PDF URL. Example: the name contract.docx with a URL ending in /b.pdf gives
        // contract.pdf; a name without a dot is kept whole.
        if (fileStart.contains(".")) {
            fileStart = fileStart.substring(0, fileStart.lastIndexOf("."));
        }
        fileTag = fileTag.substring(fileTag.lastIndexOf("."));
        String fileName = fileStart + fileTag;

        LogUtil.LogError("onItemClick fileStart=" + fileStart + ",fileTag=" + fileTag + ",fileName=" + fileName);

        //1 参数模板
        if (isParam == 1) {
            addFileBean.setPdfToken(selectTemplateBeans.get(position).getPdfFileToken());
            addFileBean.setFileType(2);
            addFileBean.setParam(true);
            addFileBean.setSourceId(selectTemplateBeans.get(position).getId());

            addFileBean.setFileName(fileName);
            addFileBean.setPdfId(selectTemplateBeans.get(position).getPdfFileID());
            addFileBean.setOriginalFiles(originalFiles);

            PreviewParamTemplateActivity.start(this, addFileBean);

            //非参数模板
        } else {
            addFileBean.setPdfToken(selectTemplateBeans.get(position).getPdfFileToken());
            addFileBean.setFileType(2);
            addFileBean.setParam(false);
            addFileBean.setSourceId(selectTemplateBeans.get(position).getId());

            addFileBean.setFileName(fileName);
            addFileBean.setPdfId(selectTemplateBeans.get(position).getPdfFileID());
            addFileBean.setOriginalFiles(originalFiles);

            PreLaunchFileActivity.start(this, addFileBean);
        }

    }

    @Override
    public void onRefresh() {
        // The page is reset and the list cleared before the request because getSelectTemplatesSuc
        // only appends.
        pageIndex = 1;
        selectTemplateBeans.clear();
        selectTemplateAdapter.notifyDataSetChanged();

        getTemplates();

        // The spring header closes after a fixed 1000 ms, whether or not the response has arrived.
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        // Moves to the next page; its rows are appended after those already shown.
        pageIndex += 1;
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);

        getTemplates();
    }

    @Override
    public void OnFail(String failStr) {
        dismissProgress();
        // A failed load-more steps pageIndex back so the next pull-up asks for that page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(failStr);
    }

    @Override
    public void getSelectTemplatesSuc(List<SelectTemplateBean> selectTemplateBeans) {
        dismissProgress();
        // Only a null result is skipped; an empty page still goes through addAll and a notify.
        if (selectTemplateBeans != null) {
            this.selectTemplateBeans.addAll(selectTemplateBeans);

            selectTemplateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightTitleClick() {
        // The search screen opens with the same type and eId; an unknown type is passed as -1 with
        // the generic title.
        if (templateType == PRIVATE_TEMPLATE_DIR) {
            SearchSelectTemplateActivity.start(this, templateType, "我的模板", -1, eId);
        } else if (templateType == SYSTEM_TEMPLATE_DIR) {
            SearchSelectTemplateActivity.start(this, templateType, "平台模板", -1, eId);
        } else {
            SearchSelectTemplateActivity.start(this, -1, "模板库", -1, eId);
        }
    }
}
