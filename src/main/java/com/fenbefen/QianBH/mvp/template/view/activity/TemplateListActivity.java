/*
 * Lists the templates of one folder ten at a time and loads further pages when the user pulls up.
 * start stores the template type, folder name and folder id in the intent. initView reads them,
 * sets the title, prepares the adapter and the SpringView footer, and then requests page 1 through
 * TemplatePresenter. Each successful response is appended to the list the adapter shows, and each
 * pull-up raises page and requests again.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.adapter.TemplateFileAdapter;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.bean.RequestBean;
import com.fenbefen.QianBH.bean.TemplateBean;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.mvp.template.presenter.TemplatePresenter;
import com.fenbefen.QianBH.mvp.template.view.templateinterface.TemplateInterface;
import com.fenbefen.QianBH.utils.JsonConvert;
import com.fenbefen.QianBH.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TemplateListActivity extends BaseActivity implements TemplateInterface, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener {
    int templateType;
    String folderName;
    /**
     * Sent as pttid. It is 0 when the intent carries no folderId.
     */
    int folderId;
    @Inject
    TemplatePresenter templatePresenter;
    @BindView(R.id.template_list_spring_view)
    SpringView templateListSpringView;
    @BindView(R.id.template_list_recycler)
    RecyclerView templateListRecycler;
    TemplateFileAdapter templateFileAdapter;
    List<TemplateBean> templateBeans;
    /**
     * Page index sent as pageIndex, starting at 1. Only onLoadmore raises it, and nothing in this
     * class resets it.
     */
    private int page = 1;

    public static void start(Context context, int templateType, String folderName, int folderId) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        intent.putExtra("templateType", templateType);
        intent.putExtra("folderName", folderName);
        intent.putExtra("folderId", folderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        folderName = getIntent().getStringExtra("folderName");
        templateType = getIntent().getIntExtra("templateType", 0);
        folderId = getIntent().getIntExtra("folderId", 0);
        templateBeans = new ArrayList<>();
        // A missing or empty folder name falls back to a fixed title.
        if (!TextUtils.isEmpty(folderName)) {
            setTitleLayout(folderName);
        } else {
            setTitleLayout("模板列表");
        }

        // initRecycler must run before getTemplates, since the success callback notifies
        // templateFileAdapter.
        initRecycler();
        getTemplates();
    }

    private void getTemplates() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        // templateType and folderId pick the folder. Paging pairs a fixed pageSize of 10 with the
        // current page value.
        map.put("ptType", templateType);
        map.put("pttid", folderId);
        map.put("searchKey", "");
        map.put("pageSize", 10);
        map.put("pageIndex", page);
        RequestBean requestBean = new RequestBean();
        requestBean.setData(map);
        templatePresenter.getTemplates(Contact.NETWORK_INTERFACE.GET_TEMPLATE_FILES, Contact.CONSTANT_VALUE.TOKEN,
                JsonConvert.GsonString(requestBean), this);
    }

    private void initRecycler() {
        templateFileAdapter = new TemplateFileAdapter(R.layout.item_template_file, templateBeans);
        templateFileAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        templateFileAdapter.setEmptyView(getEmptyView(templateListRecycler, "暂无模板"));
        templateFileAdapter.setOnItemClickListener(this);
        templateListRecycler.setAdapter(templateFileAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        templateListRecycler.setLayoutManager(manager);
        // The footer and listener enable the pull-up load that reaches onLoadmore. No header is
        // set here.
        templateListSpringView.setFooter(new DefaultFooter(this));
        templateListSpringView.setListener(this);
    }

    @Override
    public void getTemplatesSuc(List<TemplateBean> templateBeans) {
        dismissProgress();
        // A null or empty page appends nothing. Later pull-ups still raise page while the list
        // stays the same.
        if (templateBeans != null && templateBeans.size() > 0) {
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
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // page is raised before the request, so the first pull-up after the initial load sends
        // pageIndex 2, and the next one sends 3.
        page++;
        getTemplates();
        // Closes the footer after one second whether or not the response has arrived. The rows
        // appear later, in getTemplatesSuc.
        templateListSpringView.onFinishFreshAndLoadDelay(1000);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_template_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
