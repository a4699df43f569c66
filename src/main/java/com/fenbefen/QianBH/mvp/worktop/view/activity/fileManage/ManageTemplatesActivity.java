/*
 * Lists template categories fetched from the server through WorktopPresenter, ten per page, in a
 * pull-to-refresh list. Pull-down clears the list and requests page 1, and pull-up requests the
 * next page. Each successful response is appended through getTemplateDirsSuc, and OnFail undoes a
 * load-more page step.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.worktop.TemplateDirAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.worktop.TemplateDirBean;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.worktop.presenter.WorktopPresenter;
import com.fenbefen.QianBH.mvp.worktop.view.worktopInterface.GetTemplateDirsInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ManageTemplatesActivity extends BaseActivity implements SpringView.OnFreshListener ,GetTemplateDirsInterface, BaseQuickAdapter.OnItemClickListener {

    @Inject
    WorktopPresenter worktopPresenter;

    @BindView(R.id.system_template_layout)
    SpringView manageTemplateSpringView;
    @BindView(R.id.manage_template_recycler)
    RecyclerView manageTemplateRecycler;
    private TemplateDirAdapter templateDirAdapter;
    private List<TemplateDirBean> templateDirBeans;
    /**
     * One-based page number sent as "page"; onRefresh resets it to 1, and OnFail never lowers it
     * below 1.
     */
    private int pageIndex = 1;


    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_templates;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("模板库");
        initSpringView();
        initRecycler();
        // The first load goes through onRefresh, so initRecycler must already have created the
        // list it clears.
        onRefresh();
    }

    private void initSpringView() {
        manageTemplateSpringView.setHeader(new DefaultHeader(this));
        manageTemplateSpringView.setFooter(new DefaultFooter(this));
        manageTemplateSpringView.setListener(this);
    }

    private void initRecycler() {
        templateDirBeans = new ArrayList<>();
        templateDirAdapter = new TemplateDirAdapter(R.layout.adapter_template,templateDirBeans);
        templateDirAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        templateDirAdapter.setEmptyView(getEmptyView(manageTemplateRecycler,"暂时没有模板"));
        manageTemplateRecycler.setAdapter(templateDirAdapter);
        templateDirAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        manageTemplateRecycler.setLayoutManager(linearLayoutManager);
    }

    private void getTemplateDirs() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        Map<String,Object> params = new HashMap<>();
        // The name and order key are left empty and ascSort is true; with limit 10 and pageIndex
        // 3, the request asks for page 3 of ten-item pages.
        params.put("templateClassifyName","");
        params.put("ascSort",true);
        params.put("orderKey","");
        params.put("limit",10);
        params.put("page",pageIndex);
        requestBean.setData(params);
        // The body is the RequestBean serialized as JSON and sent with CommonConstant.TOKEN; the
        // reply reaches this activity as either getTemplateDirsSuc or OnFail.
        worktopPresenter.getTemplateDirs(" https://service.example:9003/api/Temp/GetTempType",CommonConstant.TOKEN,JsonConvert.GsonString(requestBean),this);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps page-1 results from being appended after rows of the
        // previous listing.
        templateDirBeans.clear();
        templateDirAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getTemplateDirs();
        // The spring view's header or footer is closed after a fixed 1000 ms, whether or not the
        // response has arrived.
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    public void onLoadmore() {
        manageTemplateSpringView.onFinishFreshAndLoadDelay(1000);
        // The page advances before the request and is restored if OnFail fires, so the next
        // pull-up asks for the same page again.
        pageIndex ++;
        getTemplateDirs();
    }

    @Override
    public void getTemplateDirsSuc(List<TemplateDirBean> templateDirBeans) {
        dismissProgress();
        if (templateDirBeans != null) {
            this.templateDirBeans.addAll(templateDirBeans) ;
            templateDirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String error) {
        dismissProgress();
        // The guard keeps a failed first load or refresh from moving the page to 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showToasty(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
